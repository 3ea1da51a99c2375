/*
 * Watches player movement and launches a player whose destination sits above the configured pad
 * block. It checks the world, the pad type and data, the optional block below and the use
 * permission, then sends the launch message, plays sound and particle, and sets the velocity. It
 * also zeroes player fall damage when the fall-damage setting is false.
 */
package me.st3rmy.galaxylaunchpad.events;

import me.st3rmy.galaxylaunchpad.config.FieldsLaunchPad;
import me.st3rmy.galaxylaunchpad.utils.ParticleUtils;
import me.st3rmy.galaxylaunchpad.utils.SoundUtils;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class LaunchPad implements Listener {
    
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        // The pad is the block directly under the destination; underBlock lies
        // UNDER_MATERIAL_POSITION blocks further down, so with position 1 and feet at y=65 the pad
        // is y=64 and underBlock y=63.
        Block block = e.getTo().getBlock().getRelative(BlockFace.DOWN);
        Block underBlock = block.getRelative(BlockFace.DOWN, FieldsLaunchPad.UNDER_MATERIAL_POSITION.getInt());
        Player p = e.getPlayer();
        
        // disabled world system
        if (FieldsLaunchPad.DISABLED_WORLDS.getStringList().contains(e.getPlayer().getWorld().getName())) {
            return;
        }
        
        // Compared by block type name ignoring case, so a config value of "slime_block" matches
        // SLIME_BLOCK.
        if (!block.getType().name().equalsIgnoreCase(FieldsLaunchPad.MATERIAL.getString())) {
            return;
        }
        
        // The data value must match exactly; a missing data key reads as 0.
        if (block.getState().getBlock().getData() != FieldsLaunchPad.MATERIAL_DATA.getInt()){
            return;
        }
        
        // With the toggle on, both the type and the data of the lower block must also match.
        if (FieldsLaunchPad.UNDER_MATERIAL_TOGGLE.getBoolean()) {
            if (!underBlock.getType().name().equalsIgnoreCase(FieldsLaunchPad.UNDER_MATERIAL.getString())) {
                return;
            }
            
            if (underBlock.getState().getBlock().getData() != FieldsLaunchPad.UNDER_MATERIAL_DATA.getInt()){
                return;
            }
        }
        
        if (!p.hasPermission("galaxylaunchpad.use")) {
            return;
        }
        
        if (FieldsLaunchPad.MESSAGE_TOGGLE.getBoolean()) {
            String message = FieldsLaunchPad.MESSAGE.getMessage();
            if (message != null) {
                p.sendMessage(message);
            }
        }
    
        // Runs for each move event whose destination is above the pad, so a player can be launched
        // several times before leaving it.
        jumpPlayer(p);
    }
    
    private void jumpPlayer(Player player) {
        Location location = player.getLocation();
        
        // Sound and particle are played at the player's position before the velocity changes.
        if (FieldsLaunchPad.SOUND_TOGGLE.getBoolean()) {
            SoundUtils.playSound(player, FieldsLaunchPad.SOUND.getString(), (float) FieldsLaunchPad.SOUND_VOLUME.getDouble(), (float) FieldsLaunchPad.SOUND_PITCH.getDouble());
        }
        
        if (FieldsLaunchPad.PARTICLE_TOGGLE.getBoolean()) {
            ParticleUtils.playEffect(location, FieldsLaunchPad.PARTICLE.getString());
        }
        
        // The look direction is scaled by power, e.g. power 2 while looking level north gives (0,
        // 0, -2).
        player.setVelocity(player.getLocation().getDirection().multiply(FieldsLaunchPad.JUMP_POWER.getDouble()));
        // Keeps the horizontal push but replaces the vertical part with JUMP_HEIGHT, so looking
        // down still sends the player upward.
        player.setVelocity(new Vector(player.getVelocity().getX(), FieldsLaunchPad.JUMP_HEIGHT.getDouble(), player.getVelocity().getZ()));
    }
    
    @EventHandler
    public void onPlayerDamage(EntityDamageEvent e) {
        if (!FieldsLaunchPad.FALL_DAMAGE_TOGGLE.getBoolean()) {
            if (e.getEntity() instanceof Player){
                if (e.getCause().equals(EntityDamageEvent.DamageCause.FALL)){
                    // This cancels fall damage for every player fall, not only falls after a
                    // launch.
                    e.setDamage(0);
                }
            }
        }
    }
}
