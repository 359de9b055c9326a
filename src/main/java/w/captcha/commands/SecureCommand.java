/*
 * Builds the handler for the "captcha" command by passing that name to ArgumentExecutor and
 * registering the reload subcommand as its only argument.
 */
package w.captcha.commands;

import java.util.Arrays;

import w.captcha.commands.argument.SecureReloadArgument;
import w.captcha.utils.ArgumentExecutor;

public class SecureCommand extends ArgumentExecutor {

    public SecureCommand() {
        super("captcha");

        Arrays.asList(new SecureReloadArgument()).stream().forEach(commandArgument -> {
            addArgument(commandArgument);
        });
    }
}
