package main.kotlne.com.myapplication;

/**
 * A data binding class
 * 数据绑定类
*/
public class BR {
    /**
     * Only the reserved id 0 exists, so no bindable variables are declared.
     */
    public static final int _all = 0;
}
