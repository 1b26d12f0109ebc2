/*
 * Loads the image at a URL into an ImageView through Glide, with the request tied to the given
 * context.
 */
package main.kotlne.com.myapplication;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImgUtil {
    public static ImgUtil instance;
    public ImgUtil getInstance() {
        if (instance == null)
            instance = new ImgUtil();
        return instance;
    }

    public static void showImg(Context context, String url, ImageView view) {

        Glide.with(context).load(url).into(view);
    }
}
