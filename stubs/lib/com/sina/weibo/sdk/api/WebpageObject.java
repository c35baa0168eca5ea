// Stand-in for the Weibo SDK (com.sina.weibo.sdk): a web page card of a Weibo post.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
}
