/*
 * Works through the profile screen reached from settings: editing the avatar, nickname, gender and
 * region, changing the password, binding and unbinding WeChat, and deleting the account. Each test
 * logs in with loginAsNewUser and opens the profile through openProfile. Edits are checked twice,
 * on screen and again after back and reopening, so the values shown are the ones the backend kept.
 * The password and deletion tests finish by logging in again to prove which credentials still
 * work.
 */
package com.welvilin.pai.jobs;

import android.widget.EditText;

import com.welvilin.pai.ui.activity.ChangeNameActivity;
import com.welvilin.pai.ui.activity.ImageCutActivity;
import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.WechatApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The profile, the password, WeChat binding and deleting the account from the profile. */
public class ProfileTest extends ScreenSteps {

    /**
     * The profile is reached only through settings, whose edit_img opens it.
     */
    private void openProfile() {
        openSettings();
        host.click("edit_img");
    }

    /**
     * Going back through onBackPressed lets the screen's own leaving logic run, and settling lets
     * the requests and screen changes it starts finish before the next check.
     */
    private void back() {
        host.current().onBackPressed();
        host.settle();
    }

    @Test
    public void editAvatarNicknameGenderAndRegion() throws Exception {
        loginAsNewUser();
        openProfile();
        String profile = host.describe();
        // These are the values loginAsNewUser gives the account; the region's three parts are
        // separated by three spaces, as the screen writes them.
        assertTrue(profile, profile.contains("小明") && profile.contains("男") && profile.contains("1990-01-01")
                && profile.contains("北京市   北京市   朝阳区") && profile.contains("13900000001"));

        host.click("head_layout");
        // The picked 600 × 400 picture goes to the crop screen before it becomes the avatar.
        pickPicture(600, 400);
        assertTrue(host.describe(), host.current() instanceof ImageCutActivity);
        host.click("cut_head_ensure_tv");
        host.click("nickName_layout");
        host.type("nickName_et", "小红");
        host.click("sure_tv");
        host.click("sex_layout");
        // Moving the first wheel one place changes the gender, which the reopened profile shows as
        // 女.
        turnWheel(0, 1);
        host.click("确定");
        host.click("location_layout");
        turnWheel(0, 2);
        // Two places on the province wheel and one on the city wheel give 广东省 深圳市 南山区.
        turnWheel(1, 1);
        host.click("确定");
        assertTrue(host.describe(), host.describe().contains("广东省   深圳市   南山区"));

        // Saved: settings and the profile opened again show what the backend now holds.
        back();
        assertTrue(host.describe(), host.describe().contains("小红"));
        host.click("edit_img");
        profile = host.describe();
        assertTrue(profile, profile.contains("小红") && profile.contains("女") && profile.contains("广东省   深圳市   南山区"));
        // The cropped avatar is stored and the profile names it.
        String avatar = new JSONObject(fetch("/services/user-profile-service/api/users/info").split(" ", 2)[1]).getString("avatar");
        // The stored avatar is served with the image/jpeg type.
        assertTrue(fetch(avatar).startsWith("image/jpeg "));
    }

    @Test
    public void nicknameTakesLettersAndDigitsOnlyAndBirthdayStays() {
        loginAsNewUser();
        openProfile();
        host.click("birthday_layout");
        assertEquals("生日不能修改", ShadowToast.getTextOfLatestToast());
        host.click("nickName_layout");
        host.type("nickName_et", "小红!");
        assertEquals("只可以填写英文、汉字、数字", ShadowToast.getTextOfLatestToast());
        // The refused "!" is dropped, leaving the field at 小红.
        assertEquals("小红", ((EditText) host.find("nickName_et")).getText().toString());
        // Emptied, the name cannot be confirmed: the tap does nothing.
        host.type("nickName_et", "");
        host.click("sure_tv");
        assertTrue(host.current() instanceof ChangeNameActivity);
    }

    @Test
    public void aNicknameTheBackendRefusesIsNotShown() {
        loginAsNewUser();
        openProfile();
        host.click("nickName_layout");
        // Twenty-two characters, which the backend refuses: the name screen stays open, and after
        // back the profile still shows the old name.
        host.type("nickName_et", "小红小红小红小红小红小红小红小红小红小红小红");
        host.click("sure_tv");
        assertTrue(host.current() instanceof ChangeNameActivity);
        back();
        assertTrue(host.describe(), host.describe().contains("小明") && !host.describe().contains("小红"));
    }

    @Test
    public void changedPasswordIsTheOnlyOneThatLogsIn() {
        loginAsNewUser();
        openProfile();
        host.click("psw_layout");
        host.type("psw_et", "abc12345");
        host.type("psw_new_et", "xyz98765");
        host.click("psw_ensure_tv");
        assertEquals("密码修改成功， 请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(host.describe(), host.current() instanceof LoginActivity);
        // A dialog may cover the login screen here; cancelling it clears the way to the form.
        if (host.dialog() != null) {
            host.click("取消");
        }

        host.type("login_phone", "13900000001");
        host.type("login_psw", "abc12345");
        host.click("login_btn");
        // The old password no longer logs in.
        assertEquals("手机号或密码有误", ShadowToast.getTextOfLatestToast());
        host.type("login_psw", "xyz98765");
        host.click("login_btn");
        assertTrue(host.describe(), host.current() instanceof MainActivity);
    }

    @Test
    public void passwordChecksEmptySameAndWrongOld() {
        loginAsNewUser();
        openProfile();
        host.click("psw_layout");
        host.click("psw_ensure_tv");
        // The checks run in order: an empty form first, then identical old and new passwords, then
        // a wrong old password.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        host.type("psw_et", "abc12345");
        host.type("psw_new_et", "abc12345");
        host.click("psw_ensure_tv");
        assertEquals("新旧密码不能一致", ShadowToast.getTextOfLatestToast());
        host.type("psw_et", "abc99999");
        host.type("psw_new_et", "xyz98765");
        host.click("psw_ensure_tv");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatBindsAndUnbinds() {
        WechatApp.install(host);
        loginAsNewUser();
        openProfile();
        host.click("weixin_layout");
        // Answering the WeChat login with that account binds it, and the profile shows it as 微信用户
        // followed by the id.
        WechatApp.answerLogin(host, "wx-xiaoming");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.describe(), host.describe().contains("微信用户wx-xiaoming"));

        host.click("weixin_layout");
        // Tapping again on a bound account asks for confirmation before unbinding.
        assertTrue(host.describe(), host.describe().contains("解绑后将无法快捷登录"));
        host.click("tip_ensure");
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        back();
        // Reopening the profile from settings shows the binding as the backend now holds it.
        host.click("edit_img");
        assertTrue(host.describe(), host.describe().contains("去绑定"));
    }

    @Test
    public void wechatMissingOrRefused() {
        loginAsNewUser();
        openProfile();
        host.click("weixin_layout");
        // Without WechatApp installed, binding stops at this toast.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        WechatApp.install(host);
        host.click("weixin_layout");
        // A null answer is a refused authorisation, and the account stays unbound.
        WechatApp.answerLogin(host, null);
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertTrue(host.describe(), host.describe().contains("去绑定"));
    }

    @Test
    public void deleteAccountFromProfile() {
        loginAsNewUser();
        openProfile();
        host.click("ll_unregister");
        // The SMS code is read from the backend's record for this phone.
        host.type("et_verify_code", backend.smsCode("13900000001"));
        host.click("btn_next");
        host.click("btn_positive");
        // After the first confirmation, the screen shows the account's level and what remains,
        // before the final confirm.
        assertTrue(host.describe(), host.describe().contains("您目前的等级是Lv1，剩余0"));
        host.click("btn_positive");
        assertTrue(host.describe(), host.current() instanceof LoginActivity);
        // The privacy policy is asked for again (under the update offer), and the account is gone.
        host.click("取消");
        host.click("同意");
        host.type("login_phone", "13900000001");
        host.type("login_psw", "abc12345");
        host.click("login_btn");
        // The deleted account's credentials are refused like any wrong login.
        assertEquals("手机号或密码有误", ShadowToast.getTextOfLatestToast());
    }
}
