/*
 * Fixed option lists and package names shared across the app. The hour, minute and level lists
 * hold decimal strings built once in static initializers: hours "0" to "23" (24 items), minutes
 * "0" to "59" (60 items), levels "1" to "10" (10 items). blockedPackages and systemPackages are
 * package-name lists. Java runs static initializers in source order, so each list is filled before
 * later blocks execute.
 */
package app.base;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class Constants {

    public static final ArrayList<String> hours; // 时钟

    static {
        // Values carry no leading zero, so 5 is "5", not "05".
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 24; i++)
            list.add(String.valueOf(i));
        hours = list;
    }

    public static final ArrayList<String> minutes; // 分钟

    static {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 60; i++)
            list.add(String.valueOf(i));
        minutes = list;
    }

    public static final ArrayList<String> levels = new ArrayList<>();//级别

    static {
        // Starts at 1, so index 0 is level "1" and index 9 is level "10".
        for (int i = 1; i < 11; i++)
            levels.add(String.valueOf(i));
    }

    /**
     * Returns a mutable ArrayList, so callers can add or remove entries at runtime.
     */
    public static final ArrayList<String> blockedPackages = CollectionsKt.arrayListOf(new String[]{
            "com.eg.android.AlipayGphone",                        // 支付宝
            "com.tencent.mm",                                     // 微信
            "com.tencent.mobileqq"                                // QQ
    });

    public static final String[] systemPackages = new String[]{
            "android", "com.android.incallui", "com.bytedance.sdk.openadsdk", "com.miui.securitycore",
    };

    // Alarm sound names and resource ids; the lists are built but not kept
    static {
        CollectionsKt.arrayListOf(new String[]{"无", "舒缓", "晨曦", "呼吸", "圣诞", "钢琴", "悦动", "空灵", "澎湃", "欢快", "宁静", "白噪音", "低音共振", "风声沙沙", "海浪拍岸", "静夜钢琴", "雷雨交加", "明媚早春", "清晨鸟鸣", "全景键盘", "泉间流水", "时空声音", "雨夜炉火"});

        CollectionsKt.arrayListOf(new Integer[]{
                2131558453, 2131558464, 2131558475, 2131558485, 2131558486, 2131558487, 2131558488,
                2131558489, 2131558490, 2131558454, 2131558455, 2131558456, 2131558457, 2131558458, 2131558459,
                2131558460, 2131558461, 2131558462, 2131558463, 2131558465, 2131558466, 2131558467, 2131558468,
                2131558469, 2131558470, 2131558471, 2131558472, 2131558473, 2131558474, 2131558476, 2131558477,
                2131558478, 2131558479, 2131558480, 2131558481, 2131558482, 2131558483, 2131558484
        });
    }
}
