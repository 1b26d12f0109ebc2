package main.kotlne.com.myapplication;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImgUtil {
    public static ImgUtil ImgUtil;
    public ImgUtil getInstance() {
        if (ImgUtil == null)
            ImgUtil = new ImgUtil();
        return ImgUtil;
    }

    public static void showImg(Context context, String Url, ImageView view) {

        Glide.with(context).load(Url).into(view);
    }
}
