package com.obvovex;

/**
 * WebApplication 实现WebConfig，配置WebView中需要自定义的功能
 */

public interface WebConfig {

    //显示水平滚动条
    boolean showLineLoading();

    //是否显示圆形滚动条
    boolean showCircleLoading();
}
