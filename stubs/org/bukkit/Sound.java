// Stand-in for Bukkit's API.
package org.bukkit;

public enum Sound {
	CAT_MEOW, BLAZE_HIT
}
