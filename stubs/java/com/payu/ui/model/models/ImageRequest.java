/*
 * Stand-in for the PayU checkout UI's ImageRequest (SDK not served): a tooltip's title, text and image. The screens
 * read the title as url or imageUrl and the text as imageType or placeholder.
 */
package com.payu.ui.model.models;

public class ImageRequest {
    public final String url;
    public final String imageUrl;
    public final String imageType;
    public final String placeholder;
    public final Integer errorImage;

    public ImageRequest(String title, String text, Integer image) {
        url = title;
        imageUrl = title;
        imageType = text;
        placeholder = text;
        errorImage = image;
    }
}
