/*
 * Drives the customer-service chat, opened from the home notice panel once the backend has an
 * agent reply waiting, which lights the kefu dot. One test sends text, rates the answer and sends
 * a picture, then opens it full screen. It then receives a pushed reply and reopens the chat to
 * find everything kept. The other test checks an empty send and an unsolved rating.
 */
package com.welvilin.pai.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.activity.KeFuActivity;
import com.welvilin.pai.ui.activity.ShowImageActivity;

import org.junit.Test;

import host.Push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The customer-service chat. */
public class CustomerServiceTest extends ScreenSteps {

    private String openChat() {
        String id = backend.addUser("13900000001", "abc12345", "小明");
        backend.kefuReply(id, "您好，您反馈的问题已处理");
        login("13900000001", "abc12345");
        host.click("notice_img");
        assertTrue(host.find("notice_kefu_dot") != null);
        host.click("notice_kefu");
        assertTrue(host.describe(), host.current() instanceof KeFuActivity);
        return id;
    }

    /**
     * Backs out and lets the app settle so the screen below is current before the next step.
     */
    private void back() {
        host.current().onBackPressed();
        host.settle();
    }

    @Test
    public void chatTextPictureRatingAndPush() throws Exception {
        String id = openChat();
        assertTrue(host.describe(), host.describe().contains("您好，您反馈的问题已处理"));
        View agentAnswer = host.find("您好，您反馈的问题已处理");
        // Climbs from the text view to the row the RecyclerView holds, so that message's own
        // rating buttons can be looked up.
        while (!(agentAnswer.getParent() instanceof RecyclerView)) {
            agentAnswer = (View) agentAnswer.getParent();
        }
        // isShown is false if the view or any ancestor is hidden, so this holds whether the row
        // hides the buttons or their container.
        assertFalse("an agent's answer is not rated", agentAnswer.findViewById(R.id.msg_reply).isShown());

        host.type("input_et", "怎么兑换礼品");
        host.click("send_text_iv");
        assertTrue(host.describe(), host.describe().contains("您当前等级可兑换：5元超市购物卡（500拍米）、10元话费（1000拍米）"));
        host.click("soloved_btn");
        assertTrue(host.describe(), host.describe().contains("很荣幸为您服务"));

        host.click("send_image_iv");
        pickPicture(400, 300);
        // The answer to the picture is waited for in msg_rv before it is asserted.
        waitFor("msg_rv", "已收到您的图片");
        assertTrue(host.describe(), host.describe().contains("已收到您的图片，客服会尽快查看处理。"));
        host.click("msg_image");
        assertTrue(host.current() instanceof ShowImageActivity);
        back();

        // An agent's answer arrives by push while the chat is open.
        Push.notification(host, backend.kefuReply(id, "人工客服：礼品已为您补发"));
        scrollToEnd("msg_rv");
        assertTrue(host.describe(), host.describe().contains("人工客服：礼品已为您补发"));

        // Leaving the chat read the answers: the dot goes; the conversation is kept with its rating.
        back();
        assertNull(host.find("notice_kefu_dot"));
        host.click("notice_kefu");
        scrollToEnd("msg_rv");
        assertTrue(host.describe(), host.describe().contains("已收到您的图片") && host.describe().contains("人工客服：礼品已为您补发"));
        ((RecyclerView) host.find("msg_rv")).scrollToPosition(0);
        host.settle();
        assertTrue(host.describe(), host.describe().contains("很荣幸为您服务"));
    }

    @Test
    public void emptyTextIsNotSentAndAnswersAreRatedUnsolved() {
        openChat();
        RecyclerView messages = (RecyclerView) host.find("msg_rv");
        int before = messages.getAdapter().getItemCount();
        host.click("send_text_iv");
        // An empty input sends nothing: the adapter's item count must not change.
        assertEquals(before, messages.getAdapter().getItemCount());

        host.type("input_et", "我的等级是多少");
        host.click("send_text_iv");
        assertTrue(host.describe(), host.describe().contains("您当前为Lv1拍客新手，经验值0，距离拍客达人还差100经验值。"));
        host.click("not_soloved_btn");
        assertTrue(host.describe(), host.describe().contains("收到您的反馈，将尽快答复"));
        assertNull(host.find("soloved_btn"));
    }
}
