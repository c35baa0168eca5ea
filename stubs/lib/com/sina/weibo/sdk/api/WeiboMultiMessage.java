// Stand-in for the Weibo SDK (com.sina.weibo.sdk): a Weibo post to share: text, image and media card, each optional.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public BaseMediaObject mediaObject;
}
