/*
 * A Bukkit plugin that runs one match, using a shared player count and a shared started flag. Each
 * join raises the count, and the join that brings it to nine starts the match. While the match
 * runs, each move heals players carrying the display-name mark, and any death is announced as that
 * player's win before the server shuts down. Quits lower the count, and operators can use set8 to
 * put the count at 8 so the next join starts the match.
 */
package Plugin.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin_2 extends JavaPlugin implements Listener  {

	 /**
	  * Match-started flag, read by the join, move and death handlers and returned by onCommand for
	  * non-player senders.
	  */
	 public boolean partida = false;
     /**
      * Players counted toward the start, raised on join, lowered on quit, set to 8 by set8 and
      * reset to 0 when the match starts.
      */
     public int players = 0;
     @Override
     public void onEnable(){
          getLogger().info("Dumb Ways To Die  BETA started");
          // Registering this object as a listener lets the EventHandler methods below receive
          // events.
          getServer().getPluginManager().registerEvents(this, this);
          

     }
     @EventHandler
	 public void playerjoin(PlayerJoinEvent e){
	     Player p = e.getPlayer();
	     p.playSound(p.getLocation(), Sound.ORB_PICKUP, 800, 100);
	     p.sendMessage(ChatColor.GREEN +  "INFO" + "   " + ChatColor.RED + "Plugin Creado por: Zorvak" );
	     p.sendMessage("Dumb Ways To Die     V1.0 [Beta]");
	     // Once the match has started, a newly joining player is kicked.
	     if (partida) {
	    	 p.kickPlayer("Partida ya en comienzo");
	     }
	     
	     players++ ;
	     
	     Bukkit.broadcastMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + p.getName()+ " se ha unido. " + "Hay " + players +" "+ ChatColor.GREEN + "Jugadores" + ChatColor.RED + " " + "Se necesitan 9 para empezar");
	     // Example: with 8 counted, the next join increments to 9 and starts the match.
	     if (players == 9) {
	    	 // Each of these nine broadcasts is a line holding only a colour code, which leaves
	    	 // blank lines in chat above the start announcement.
	    	 Bukkit.broadcastMessage("" + ChatColor.RED);
	    	 Bukkit.broadcastMessage("" + ChatColor.RED);
	    	 Bukkit.broadcastMessage("" + ChatColor.RED);
	    	 Bukkit.broadcastMessage("" + ChatColor.RED);
	    	 Bukkit.broadcastMessage("" + ChatColor.RED);
	    	 Bukkit.broadcastMessage("" + ChatColor.RED);
	    	 Bukkit.broadcastMessage("" + ChatColor.RED);
	    	 Bukkit.broadcastMessage("" + ChatColor.RED);
	    	 Bukkit.broadcastMessage("" + ChatColor.RED);
	         Bukkit.broadcastMessage(ChatColor.RED + ChatColor.BOLD.toString() + "LA PARTIDA HA COMENZADO");
	         p.playSound(p.getLocation(), Sound.EXPLODE, 100, 100);
	         partida = true;
	         p.getWorld().spawn(p.getEyeLocation(), LightningStrike.class);
	         // The joining player gets full health and no burning after the lightning is spawned
	         // at their eyes.
	         p.setHealth(p.getMaxHealth());
	         p.setFireTicks(0);
	         // Resetting the count means later quits take it below zero, because the started flag
	         // is never cleared.
	         players = 0;
	 	}
	 }
	 
     @EventHandler
	 public void playermove(PlayerMoveEvent e){
	     Player p = e.getPlayer();
	     
	     if (partida) {
	    	 // display name "1" marks a player whose match start has already been handled
	    	 if (p.getDisplayName() == "1") {
	    		 // Each move while marked adds 0.10 health, up to the maximum, and keeps food full.
	    		 p.setHealth(Math.min(p.getHealth() + .10, p.getMaxHealth()));
	    		 p.setFoodLevel(20);
	    	 }
	    	 else {
	    		 p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 100, 100);
	    		 p.setDisplayName("1");
	    	 }
	    		 
		 } else { 
			 // Before the match, each move sets the display name to the red real name, which also
			 // removes the "1" mark.
			 p.setDisplayName(ChatColor.RED + p.getName());
		 }
	 }
     
     @EventHandler
	 public void playerdeath(PlayerDeathEvent e){
	     
	     
	     if (partida) {
	    	 Player p = e.getEntity();
			 Bukkit.broadcastMessage(ChatColor.BOLD.toString() + ChatColor.BLUE + p.getName() + " " + ChatColor.RED + "¡¡Ha ganado la partida!!");
			 p.getWorld().spawn(p.getEyeLocation(), LightningStrike.class);
			 Bukkit.broadcastMessage("Apagando server..");
			 
			 try {
			        // The ten-second wait runs on the thread handling the death event, and only
			        // then is shutdown called.
			        Thread.sleep(10000);                 //1000 milliseconds is one second.
			    } catch(InterruptedException ex) {
			        ex.printStackTrace();
			    }
			 
	          Bukkit.shutdown();
		 } 
	 }
     
     @EventHandler
	 public void playerquit(PlayerQuitEvent e){
	     Player p = e.getPlayer();
	     players--;
		 Bukkit.broadcastMessage(ChatColor.RED + ChatColor.BOLD.toString() + p.getName()+ ChatColor.BLUE + " ha abandonado la partida");
	 }
     
     @Override
 	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
 		if(sender instanceof Player){	
 			
 			Player player = (Player)sender;
 			if(commandLabel.equalsIgnoreCase("set8")){
 				// When the count is already 8, an operator is only told so. Otherwise an
 				// operator's set8 sets it to 8, and non-operators get no reply.
 				if (players == 8) {
 					if(player.isOp()) { 
 						sender.sendMessage(ChatColor.RED + "Ya hay 8 usuarios registrados");
 					}
 				} else {
 					if(player.isOp()) {
 						players = 8;
 						sender.sendMessage(ChatColor.RED + "El siguiente usuario iniciará la partida");
 						player.playSound(player.getLocation(), Sound.LEVEL_UP, 100, 100);
 					}
 				}
 			}
 			return true;
 		} else {
 			return partida;
 		}
 	}
     
}
