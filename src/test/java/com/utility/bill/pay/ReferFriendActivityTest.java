/*
 * Opens the referral screen for a freshly signed-in user. The reward text is checked against the
 * stored app settings, and the shown code against the user's referral code. The tests then check
 * that the copy button fills the clipboard and shows a toast, and that the share button wraps the
 * code in a chooser intent.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.utility.bill.pay.Activity.ReferFriendActivity;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Refer a friend: the reward from the app settings, the user's own code, copying and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendActivityTest {
    private String code;

    @Before
    public void signIn() {
        TestSupport.backend();
        TestSupport.signInNewUser();
        code = AppPreferences.getInstance().getUserProfile().getReferralCode();
        assertTrue(code != null && code.length() > 0);
    }

    private static ReferFriendActivity openRefer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferFriendActivity.class);
        return Robolectric.buildActivity(ReferFriendActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheSettingsRewardAndTheUsersCodeAndCopiesTheCode() {
        TestSupport.storeAppSettings();
        // The seed's reward is the same as the screen's fixed fallback, so another one shows where the text comes from.
        TestSupport.changeAppSettings("{\"sender_reward_point\": 75}");
        ReferFriendActivity refer = openRefer();
        System.out.println("Screen: ReferFriendActivity " + visibleTexts(refer));
        // The reward amount is spliced into fixed wording. With sender_reward_point 75 the
        // sentence shows 75, where the fallback in the next test shows 50.
        assertEquals("Invite your friends to join our community and enjoy a \u20b975 reward for each successful referral.",
                refer.binding.referPointText.getText().toString());
        assertEquals(code, refer.binding.referralCodeText.getText().toString());

        refer.binding.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) refer.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code becomes the first item of the primary clip. The confirming toast keeps its
        // leading space.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(" Referral Code Copy!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutSettingsTheFixedRewardShows() {
        // No settings are stored in this test, so the screen falls back to its fixed 50.
        ReferFriendActivity refer = openRefer();
        assertEquals("Invite your friends to join our community and enjoy a \u20b950 reward for each successful referral.",
                refer.binding.referPointText.getText().toString());
        assertEquals(code, refer.binding.referralCodeText.getText().toString());
    }

    @Test
    public void shareSendsTheCodeAndTheStoreLink() {
        ReferFriendActivity refer = openRefer();
        refer.binding.shareButton.performClick();
        Intent chooser = TestSupport.nextStarted();
        // Share wraps an ACTION_SEND intent in a chooser, and the inner intent is read back from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Use my referral code : *" + code + "*"));
        // The text quotes the code between asterisks and ends with the store link for the app's
        // package id.
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=com.utility.bill.pay"));
    }
}
