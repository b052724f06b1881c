/*
 * Maps fourteen string names to int identifiers in public static fields. Each field holds an int
 * handle, not the text itself, so entries such as google_api_key carry no key text here.
 */
package com.utility.bill.pay;

public abstract class StringIds {

    public static int app_name = 2131951649;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951805;
    public static int default_notification_channel_id = 2131951827;
    public static int gcm_defaultSenderId = 2131951840;
    public static int google_api_key = 2131951841;
    public static int google_app_id = 2131951842;
    public static int google_crash_reporting_api_key = 2131951843;
    public static int google_storage_bucket = 2131951844;
    public static int loading = 2131951853;
    /**
     * Values jump from 2131951853 to 2131952169 here, so the numbers are not dense and cannot be
     * stepped through.
     */
    public static int privacy_policy = 2131952169;
    public static int project_id = 2131952171;
    public static int resend_code = 2131952175;
    public static int term_amp_conditions = 2131952191;
    public static int video_link = 2131952196;
}
