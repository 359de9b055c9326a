/*
 * Carries one subcommand's name, description and permission, which ArgumentExecutor uses to match,
 * list and permission-check it, while subclasses give the usage text and the action.
 */
package w.captcha.utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class CommandArgument {

    private final String name;
    private final String description;
    private final String permission;

    public CommandArgument(String name, String description, String permission) {
        this.name = name;
        this.description = description;
        this.permission = permission;
    }

    public String getName() { return name; }

    public String getDescription() { return description; }

    public String getPermission() { return permission; }

    public abstract String getUsage(String label);

    /**
     * args still holds this argument's name at index 0.
     */
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
