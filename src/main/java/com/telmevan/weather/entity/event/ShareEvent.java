/*
 * Mutable holder for share text, two sizes and an image Uri.
 */
package com.telmevan.weather.entity.event;

import android.net.Uri;

public class ShareEvent {
    public String enterText;//输入文字
    public int descSize;//描述字体大小
    public int imgSize;//图标大小
    public Uri mUri;//图片的路径
}
