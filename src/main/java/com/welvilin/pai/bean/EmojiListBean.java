/*
 * Wraps the list of emoji images offered when uploading a receipt; each nested EmojiBean carries
 * only an image address.
 */
package com.welvilin.pai.bean;

import java.util.List;

/**
 * 上传小票可选的表情
 */
public class EmojiListBean {

    private List<EmojiBean> emojis;

    public List<EmojiBean> getEmojis() {
        return emojis;
    }

    public static class EmojiBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
