/*
 * Defines the "reload" subcommand, with usage "/<label> reload" and the captcha.cmd.reload
 * permission string; running it rereads the shared config through ConfigFile.
 */
package w.captcha.commands.argument;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

import w.captcha.utils.CommandArgument;
import w.captcha.utils.files.ConfigFile;

public class SecureReloadArgument extends CommandArgument {

    public SecureReloadArgument() {
        super("reload", "Reload all files.", "captcha.cmd.reload");
    }

    @Override
    public String getUsage(String label) {
        return "/" + label + " " + getName();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // CaptchaListener's static items and menu took their values when that class was
        // initialized, so they keep them after this reload.
        ConfigFile.getConfig().reload();
        return false;
    }
}
