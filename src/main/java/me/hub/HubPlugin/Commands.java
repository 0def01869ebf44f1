/*
 * Handles player commands for a hub server. One command teleports the sender to a fixed spawn
 * point in their current world. Three others switch a game mode, either the sender's or a named
 * online player's, and only operators may use them. Bukkit routes each bound command to onCommand,
 * which rejects non-player senders first and then picks a branch by the label the player typed,
 * compared without case. Every path through onCommand ends by returning false.
 */
package me.hub.HubPlugin;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor of the hub and game-mode commands. onCommand picks a branch by the
 * typed label, ignoring case.
 */
public class Commands implements CommandExecutor {
    /**
     * Logger looked up by the name "Minecraft" through java.util.logging, so it is shared with any
     * other code that asks for that name.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
    public static Commands plugin;

    /**
     * Binds a new, separate Commands instance to each of five command names; the instances share
     * only the static field and the named logger.
     */
    public void onEnable(){
        this.logger.info("Plugin Enabled");
        Bukkit.getServer().getPluginCommand("broadcast").setExecutor(new Commands());
        Bukkit.getServer().getPluginCommand("Hub").setExecutor(new Commands());
        Bukkit.getServer().getPluginCommand("survival").setExecutor(new Commands());
        Bukkit.getServer().getPluginCommand("creative").setExecutor(new Commands());
        Bukkit.getServer().getPluginCommand("adventure").setExecutor(new Commands());
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        // Console and command-block senders are turned away here, before any cast to Player.
        if(!(sender instanceof Player)){
            return false;
        }
        if(commandLabel.equalsIgnoreCase("Hub")){
            Player player = (Player) sender;
            double x = 97;
            double y = 73;
            double z = 441;

            World world = player.getWorld();

            // Uses block corner 97, 73, 441 with yaw -90 and pitch 0, so the player looks level;
            // the world comes from the player, so the same coordinates apply in whichever world
            // they stand in.
            Location loc = new Location(world, x, y, z, -90F, 0F);
            // Moves the point to the block's centre, 97.5, 73, 441.5, so the player lands
            // mid-block rather than on an edge.
            loc.add(0.5, 0, 0.5);
            player.teleport(loc);
            player.sendMessage("§3You have been teleported to the spawn location.");
        }

        else if(commandLabel.equalsIgnoreCase("creative")){
				Player player = (Player) sender;
				// Only operators may use this branch, and the check runs before any argument is
				// read.
				if(!player.isOp()){
					player.sendMessage("§cYou don't have permission.");
					return false;
				}
					
                // With no arguments, the sender's own mode is changed.
                if (args.length == 0)
                {
                    player.setGameMode(GameMode.CREATIVE);
                    player.sendMessage("§3You are now in creative mode.");

                    player.hasPermission("HubPlugin.creative") ;
                }
                else if(args.length == 1) {
                	// One argument names the target; Bukkit returns null when no online player
                	// matches, and the branch then ends without any message.
                	final Player commandReciever = player.getServer().getPlayer(args[0]);
                	if(commandReciever == null){
                		return false;
                	}
                    commandReciever.setGameMode(GameMode.CREATIVE);
                    player.sendMessage("§3" + commandReciever.getName() + " is now in creative mode.");
                    commandReciever.sendMessage("§3You are now in creative mode.");
                    }
                 else if(!player.isOp()){
                	 player.sendMessage("§cYou don't have permission.");
                }

                return false;
        }

              else if(commandLabel.equalsIgnoreCase("survival")){
       	       Player player = (Player) sender;
   			// Non-operators skip this whole block and reach the final return without any message.
   			if(player.isOp()){
       			
        if (args.length == 0)
        {
            player.setGameMode(GameMode.SURVIVAL);
            player.sendMessage("§3You are now in survival mode.");

            player.hasPermission("HubPlugin.survival");
        }

        else if(args.length == 1) {
        	// Uses the same target lookup as the creative branch, so an unknown name ends the
        	// command silently.
        	final Player commandReciever = player.getServer().getPlayer(args[0]);
        	if(commandReciever == null){
        		return false;
        	}
            commandReciever.setGameMode(GameMode.SURVIVAL);
            player.sendMessage("§3" + commandReciever.getName() + " is now in survival mode.");
            commandReciever.sendMessage("§3You are now in survival mode.");
            }
         else if(!player.isOp()){
        	 player.sendMessage("§cYou don't have permission.");
        }

        return false;
    }
    }
   	else if (commandLabel.equalsIgnoreCase("adventure")) {
                Player player = (Player) sender;
                // Uses the same operator gate and argument handling as the survival branch, with
                // ADVENTURE as the mode.
                if (player.isOp()) {
                if (args.length == 0) {
                    player.setGameMode(GameMode.ADVENTURE);
                    player.sendMessage("§3You are now in adventure mode.");

                    player.hasPermission("HubPlugin.adventure");
                } else if (args.length == 1) {
                    final Player commandReciever = player.getServer().getPlayer(args[0]);
                    if(commandReciever == null){
                    	return false;
                    }
                    commandReciever.setGameMode(GameMode.ADVENTURE);
                    player.sendMessage("§3" + commandReciever.getName() + " is now in adventure mode.");
                    commandReciever.sendMessage("§3You are now in adventure mode.");
                } else if (!player.isOp()) {
                    player.sendMessage("§cYou don't have permission.");
}	
                }
    }        
          // Reached by the hub branch and by non-operators of the survival and adventure branches.
          return false;
}
}
