/*
 * Dispatches a command to the registered CommandArgument whose name matches the first argument, or
 * lists the sender's permitted arguments when none is given. Arguments are checked in the order
 * addArgument received them, and any the sender lacks permission for is skipped.
 */
package w.captcha.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public abstract class ArgumentExecutor implements CommandExecutor {

    private final String label;
    private final List<CommandArgument> arguments = new ArrayList<>();

    public ArgumentExecutor(String label) {
        this.label = label;
    }

    public void addArgument(CommandArgument argument) {
        arguments.add(argument);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 0) {
            sender.sendMessage(CC.set("&6" + CC.capitalize(this.label) + " commands:"));
        }
        for (CommandArgument argument : arguments) {
            if (!sender.hasPermission(argument.getPermission())) {
                continue;
            } else if (args.length == 0) {
                // getUsage gets the alias actually typed, not the label given to the constructor,
                // which only heads the list.
                sender.sendMessage(CC.set("&e" + argument.getUsage(label) + " &7- " + argument.getDescription()));
            } else if (argument.getName().equalsIgnoreCase(args[0])) {
                argument.onCommand(sender, command, label, args);
                return true;
            }
        }
        // Reached only when no permitted argument matched, so an unknown name and one the sender
        // may not use get the same reply.
        if (args.length > 0) {
            sender.sendMessage(CC.set("&cNo argument " + args[0] + " that you may use."));
        }
        return true;
    }
}
