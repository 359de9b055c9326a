/*
 * Provides two text helpers: capitalizing words with commons-lang WordUtils, and turning '&'
 * colour codes into Bukkit chat colours.
 */
package w.captcha.utils;

import org.apache.commons.lang.WordUtils;
import org.bukkit.ChatColor;

public class CC {

    public static String capitalize(String str) {
        return WordUtils.capitalize(str);
    }

    public static String set(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
