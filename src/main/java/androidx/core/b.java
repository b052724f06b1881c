/*
 * Integer ids named after compat button and notification sizes, held in static fields that are not
 * final and can be reassigned.
 */
package androidx.core;

public abstract class b {
    /**
     * The seven compat_ ids run consecutively, from 2131165287 to 2131165293.
     */
    public static int compat_button_inset_horizontal_material = 2131165287;
    public static int compat_button_inset_vertical_material = 2131165288;
    public static int compat_button_padding_horizontal_material = 2131165289;
    public static int compat_button_padding_vertical_material = 2131165290;
    public static int compat_control_corner_material = 2131165291;
    public static int compat_notification_large_icon_max_height = 2131165292;
    public static int compat_notification_large_icon_max_width = 2131165293;
    /**
     * The fifteen notification_ ids also run without gaps, from 2131165977 to 2131165991, one per
     * field in declaration order.
     */
    public static int notification_action_icon_size = 2131165977;
    public static int notification_action_text_size = 2131165978;
    public static int notification_big_circle_margin = 2131165979;
    public static int notification_content_margin_start = 2131165980;
    public static int notification_large_icon_height = 2131165981;
    public static int notification_large_icon_width = 2131165982;
    public static int notification_main_column_padding_top = 2131165983;
    public static int notification_media_narrow_margin = 2131165984;
    public static int notification_right_icon_size = 2131165985;
    public static int notification_right_side_padding_top = 2131165986;
    public static int notification_small_icon_background_padding = 2131165987;
    public static int notification_small_icon_size_as_large = 2131165988;
    public static int notification_subtext_size = 2131165989;
    public static int notification_top_pad = 2131165990;
    public static int notification_top_pad_large_text = 2131165991;
}
