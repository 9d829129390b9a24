/*
 * Maps a fixed set of human-readable labels to drawable resource IDs, so callers can choose an
 * icon by name instead of referring to R.drawable directly. The single static method switches on
 * the exact label text and returns the matching ID, or 0 when no label matches;
 * HandlingWithoutInternetState, for example, passes the result to ImageView.setImageResource. Many
 * labels come in families that differ only by a suffix such as After Connect, Disable or Grey, and
 * each maps to its own drawable, so the suffix wording must match exactly.
 */
package com.dallelio.nexgetalkclass5.app;

import com.dallelio.kcclvoip.R;

public class ImageDrawable {
    /**
     * Compares keyValue exactly and case-sensitively. For example, "Logo" returns the logo
     * drawable, while "logo", or "Logo" with a trailing space, falls through every case and
     * returns 0. Passing null throws NullPointerException, because a Java switch on a String calls
     * hashCode on it first.
     */
    public static int getDrawable(String keyValue){
        // This 0 is what is returned when nothing matches. Android never assigns 0 as a resource
        // ID, so callers can test for it, and setImageResource(0) leaves the ImageView showing no
        // image.
        int res=0;
        // Each case assigns and then breaks, so exactly one ID is chosen. Case order carries no
        // priority, because Java rejects duplicate case labels at compile time.
        switch (keyValue) {
            case "Answer Call":
                res = R.drawable.answercall;
                break;

            case "Absent Subscriber":
                res = R.drawable.absent_subscriber;
                break;
            // "About" and "About Logo" are separate keys: the first returns the about drawable,
            // the second the logo drawable it shares with "Logo".
            case "About":
                res = R.drawable.about;
                break;
            // Each After Connect key has its own case and drawable, separate from the base key.
            // "Call Transfer After Connect" here and "Call Transfer" further down return different
            // IDs, so replacing one image leaves the other unchanged.
            case "Call Transfer After Connect":
                res = R.drawable.call_transfer_after_connect;
                break;
            case "Headset Off":
                res = R.drawable.headset_off;
                break;
            case "Dialpad Grey":
                res = R.drawable.dialpad_grey;
                break;
            // Keys and resource names need not match; "Call Forward" returns call_forward_cms. To
            // trace which image a screen shows, search for the key rather than the file name.
            case "Call Forward":
                res = R.drawable.call_forward_cms;
                break;
            case "Billing":
                res = R.drawable.billing;
                break;
            case "Headset Off After Connect":
                res = R.drawable.headset_off_after_connect;
                break;
            case "Anonymous Call Rejection":
                res = R.drawable.anonymous_call_rejection;
                break;
            case "Dialpad Open After Connect":
                res = R.drawable.dialpad_open_after_connect;
                break;
            case "Call Log":
                res = R.drawable.calllog;
                break;
            case "Dallelio Dark Blue Round Corner":
                res = R.drawable.dallelio_dark_blue_round_corner;
                break;
            case "Call Log Grey":
                res = R.drawable.calllog_grey;
                break;
            // The keypad keys, "One" through "Nine", "Zero", "Star" and "Hash", are scattered
            // among the other cases. Each maps to a drawable named after the same word, and their
            // position in the switch has no effect.
            case "One":
                res = R.drawable.one;
                break;
            case "Call Record Off":
                res = R.drawable.call_record_off;
                break;
            case "Call Record On":
                res = R.drawable.call_record_on;
                break;
            case "Two":
                res = R.drawable.two;
                break;
            case "Call Recordings":
                res = R.drawable.recording_icon_menu;
                break;
            case "Three":
                res = R.drawable.three;
                break;
            case "Call Transfer":
                res = R.drawable.call_transfer;
                break;
            case "Call Transfer Disable":
                res = R.drawable.call_transfer_disable;
                break;
            case "Four":
                res = R.drawable.four;
                break;
            // The direction-arrow keys map to differently named files: "Incoming Call Arrow" to
            // callicon, "Outgoing Call Arrow" to outgoingcall, and "Missed Call Arrow" to
            // missedcallicon.
            case "Incoming Call Arrow":
                res = R.drawable.callicon;
                break;
            // The two stacked labels share one body by falling through, so both "About Logo" and
            // "Logo" return the same logo ID. HandlingWithoutInternetState's onCreate receives
            // this ID.
            case "About Logo":
            case "Logo":
                res = R.drawable.kccl_logo_333_77;
                break;
            // "Dialpad Logo" returns a different drawable from "Dialpad", "Dialpad Grey", "Dialpad
            // Open" and "Dialpad Close".
            case "Dialpad Logo":
                res = R.drawable.kccl_dialpad_logo;
                break;
            case "End Call After Connect":
                res = R.drawable.end_call_after_connect;
                break;
            case "Contacts":
                res = R.drawable.contacts;
                break;
            case "Caller Id Block":
                res = R.drawable.caller_id_block;
                break;
            case "Five":
                res = R.drawable.five;
                break;
            case "Incoming Call Block":
                res = R.drawable.incoming_call_block;
                break;
            case "Six":
                res = R.drawable.six;
                break;
            case "Outgoing Call Arrow":
                res = R.drawable.outgoingcall;
                break;
            case "Save":
                res = R.drawable.save;
                break;
            case "Outgoing Call Bar":
                res = R.drawable.outgoing_call_bar;
                break;
            case "Seven":
                res = R.drawable.seven;
                break;
            case "Settings":
                res = R.drawable.settings;
                break;
            case "Settings Grey":
                res = R.drawable.settings_grey;
                break;
            case "Eight":
                res = R.drawable.eight;
                break;
            case "Speed Dial":
                res = R.drawable.speed_dial;
                break;
            case "Unknown Contact":
                res = R.drawable.unknown_contact;
                break;
            case "Nine":
                res = R.drawable.nine;
                break;
            case "Zero":
                res = R.drawable.zero;
                break;
            case "Star":
                res = R.drawable.star;
                break;
            case "Dialpad":
                res = R.drawable.dialpad;
                break;
            case "Hash":
                res = R.drawable.hash;
                break;
            case "Dialpad Open":
                res = R.drawable.dialpad_open;
                break;
            case "Dialpad Close":
                res = R.drawable.dialpad_close;
                break;
            // Singular "Contact Blue" and "Contact Green" sit beside plural "Contacts", "Contacts
            // Grey" and "Contacts Grey Cms". A caller passing "Contacts Blue" therefore gets 0.
            case "Contact Blue":
                res = R.drawable.contacts_blue;
                break;
            case "Contact Green":
                res = R.drawable.contacts_green;
                break;
            case "Drop":
                res = R.drawable.drop;
                break;
            case "Contacts Grey":
                res = R.drawable.contacts_grey;
                break;
            case "End Call":
                res = R.drawable.endcall;
                break;
            case "Contacts Grey Cms":
                res = R.drawable.contacts_grey_cms;
                break;
            case "Call":
                res = R.drawable.call;
                break;
            case "Call Waiting":
                res = R.drawable.call_waiting;
                break;
            case "Erase":
                res = R.drawable.erase_button;
                break;
            case "Add Call After Connect":
                res = R.drawable.add_call_after_connect;
                break;
            case "Add Call":
                res = R.drawable.add_call;
                break;
            // "Vm Unread" returns voicemailunread and "Voicemail Unread" returns voicemail_unread,
            // which are two different resources. Updating the art for one key leaves the other
            // unchanged.
            case "Voicemail":
                res = R.drawable.voicemail_white;
                break;
            case "Add Call Disable":
                res = R.drawable.add_call_disable;
                break;
            case "Vm Unread":
                res = R.drawable.voicemailunread;
                break;
            case "CMS":
                res = R.drawable.cms;
                break;
            case "Voicemail Unread":
                res = R.drawable.voicemail_unread;
                break;
            // The speaker icons form eight keys: On or Off, each with or without "After Connect"
            // and with or without "With Arrow". Word order is fixed, so "After Connect" must come
            // before "With Arrow".
            case "Speaker Off After Connect With Arrow":
                res = R.drawable.speaker_off_after_connect_with_arrow;
                break;
            case "Voicemail Read":
                res = R.drawable.voicemail_read;
                break;
            case "Speaker Off With Arrow":
                res = R.drawable.speaker_off_with_arrow;
                break;
            case "Down Arrow Conference":
                res = R.drawable.down_arrow_conference;
                break;
            case "Voicemail Delete":
                res = R.drawable.voicemaildelete;
                break;
            case "Not Connected Arrow":
                res = R.drawable.notconnected;
                break;
            case "Split":
                res = R.drawable.split;
                break;
            case "Fund Transfer":
                res = R.drawable.fundtrans;
                break;
            case "Tick Green":
                res = R.drawable.tick_green;
                break;
            case "Tick Grey":
                res = R.drawable.tick_grey;
                break;
            case "Up Arrow Conference":
                res = R.drawable.up_arrow_conference;
                break;
            case "User Account":
                res = R.drawable.user_account;
                break;
            case "Plus":
                res = R.drawable.plus;
                break;
            case "Recharge":
                res = R.drawable.recharge;
                break;
            // A "Disable" suffix selects a separate drawable, as in "Hold Off Disable", "Call
            // Transfer Disable", "Add Call Disable" and "Mute Off Disable". The Swap and Merge
            // keys use "Disabled" instead, so the exact suffix spelling has to match.
            case "Hold Off":
                res = R.drawable.hold_off;
                break;
            case "Hold Off Disable":
                res = R.drawable.hold_off_disable;
                break;
            case "Hold On":
                res = R.drawable.hold_on;
                break;
            case "Hold Off After Connect":
                res = R.drawable.hold_off_after_connect;
                break;
            case "Swap Disabled":
                res = R.drawable.swap_disabled;
                break;
            case "Swap On":
                res = R.drawable.swap_on;
                break;
            case "Voicemail Download":
                res = R.drawable.voicemail_download_white;
                break;
            case "Bluetooth Off":
                res = R.drawable.bluetooth_off;
                break;
            case "Headset On":
                res = R.drawable.headset_on;
                break;
            case "Custom White Round Corner":
                res = R.drawable.customwhiteroundcorner;
                break;
            case "Parallel Ringing":
                res = R.drawable.parallel_ringing;
                break;
            case "Is Playing":
                res = R.drawable.is_playing;
                break;
            case "Conference Call":
                res = R.drawable.conference_call_icon;
                break;
            case "Is Pause":
                res = R.drawable.is_pause;
                break;
            case "Delete Grey":
                res = R.drawable.delete_grey;
                break;
            case "Speaker Off":
                res = R.drawable.speaker_off;
                break;
            case "Speaker Off After Connect":
                res = R.drawable.speaker_off_after_connect;
                break;
            case "Headset On After Connect":
                res = R.drawable.headset_on_after_connect;
                break;
            case "Delete Red":
                res = R.drawable.delete_red;
                break;
            case "Speaker On":
                res = R.drawable.speaker_on;
                break;
            case "Speaker On After Connect":
                res = R.drawable.speaker_on_after_connect;
                break;
            case "Left Arrow":
                res = R.drawable.left_arrow;
                break;
            case "Speaker On With Arrow":
                res = R.drawable.speaker_on_with_arrow;
                break;
            case "Speaker On After Connect With Arrow":
                res = R.drawable.speaker_on_after_connect_with_arrow;
                break;
            case "Right Arrow":
                res = R.drawable.right_arrow;
                break;
            case "Missed Call Arrow":
                res = R.drawable.missedcallicon;
                break;
            case "Right":
                res = R.drawable.right;
                break;
            case "Back Button":
                res = R.drawable.back_button_header;
                break;
            // The mute keys follow the same pattern as hold and speaker: base On and Off, After
            // Connect variants of each, and a Disable variant of Off.
            case "Mute Off Disable":
                res = R.drawable.mute_off_disable;
                break;
            case "Background Dialpad":
                res = R.drawable.bg_dialpad;
                break;
            case "Mute Off After Connect":
                res = R.drawable.mute_off_after_connect;
                break;
            case "Bluetooth Off After Connect":
                res = R.drawable.bluetooth_off_after_connect;
                break;
            case "Mute On":
                res = R.drawable.mute_on;
                break;
            case "Mute On After Connect":
                res = R.drawable.mute_on_after_connect;
                break;
            case "Mute Off":
                res = R.drawable.mute_off;
                break;
            case "Merge Call":
                res = R.drawable.merge_call;
                break;

            case "Merge Disabled":
                res = R.drawable.merge_disabled;
                break;

            // Together with "Bluetooth Off" and "Bluetooth Off After Connect" earlier, these
            // complete the four Bluetooth keys: On or Off, each with or without "After Connect".
            case "Bluetooth On After Connect":
                res = R.drawable.bluetooth_on_after_connect;
                break;

            case "Bluetooth On":
                res = R.drawable.bluetooth_on;
                break;
            // The "Dark" recording keys return different drawables from "Call Record On" and "Call
            // Record Off" earlier in the switch.
            case "Record On Dark":
                res = R.drawable.record_on_dark;
                break;
            case "Record Off Dark":
                res = R.drawable.record_off_dark;
                break;
            case "Notification Icon":
                res = R.drawable.notification_icon_kccl;
                break;
            case "Do Not Disturb":
                res = R.drawable.do_not_disturb;
                break;

            case "International Calling Package":
                res = R.drawable.international_call_pkg;
                break;
            case "Cdr Call":
                res = R.drawable.cdr_call;
                break;

            // The slash is part of the key, so callers must pass "Show/Hide Password" exactly,
            // slash included.
            case "Show/Hide Password":
                res = R.drawable.show_or_hide_password;
                break;

            // A new key can go anywhere in the switch, but it needs its own break. Without one,
            // control falls into the next case and overwrites res with that case's ID.
            case "Logout":
                res = R.drawable.ic_logout;
                break;

        }
        // res is either the ID of the one matched case or still 0.
        return res;
    }
}
