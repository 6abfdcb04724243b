package main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.Directional;
import org.bukkit.entity.Entity;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {
	
	public void onEnable() {
		Bukkit.broadcastMessage("Plugin on");
		Bukkit.getPluginManager().registerEvents(this, this);

		// runs every 4 ticks, starting after 20 ticks
		Bukkit.getServer().getScheduler().runTaskTimer(this, new Runnable() {
            @Override
            public void run() {
            	
            	// Only entities in the main world are moved; no other world is scanned.
            	List<Entity> entities = Bukkit.getServer().getWorlds().get(0).getEntities(); 
            	if(entities != null) {
          	      for (Entity entity: entities) {
   
          	    	  // checks if entity is in a loaded chunk
	          	    	  if(entity.getLocation().getChunk().isEntitiesLoaded()) {
		
	                  	    	// checks if entity is standing on the ramps
	                          Block entityGround = entity.getLocation().subtract(0, .45, 0).getBlock();
	                          Material egType = entityGround.getType();
	                          // The ground is read 0.45 below the feet, so an entity standing
	                          // exactly on a block top, at a whole-number y, still finds that
	                          // block. Only these two materials reach the Directional cast below,
	                          // and both carry a facing.
	                          if(egType.equals(Material.MAGENTA_GLAZED_TERRACOTTA)||egType.equals(Material.PURPUR_STAIRS)) {
	                        	  
		                    	 // Directional is a wrapper of Block data. used to make it easier to get 
		                         // the stairs direction 
		                          Directional blockDirection = (Directional) entityGround.getBlockData(); 
		                          
		                          // 0.3 to 0.6 from the block edge is the band the entity is kept in
		                          // on the axis it isn't moving along
		                          Double bandMinX = entityGround.getX()+.3;
		                          Double bandMaxX = entityGround.getX()+.6; // bounds for making sure the entity is 
		                          Double entityX = entity.getLocation().getX(); // on bounds, not off them (adds flex room)
		                          Double bandMinZ = entityGround.getZ()+.3;
		                          Double bandMaxZ = entityGround.getZ()+.6;
		                          Double entityZ = entity.getLocation().getZ();
		                          
		                          // gets velocity the entity
		                          Double xV = entity.getVelocity().getX();
		                          Double zV = entity.getVelocity().getZ();
		                          Double yV = entity.getVelocity().getY();
		                          
		                          // sets up variables for the velocity the entity is pushed along the ramp
		                          // and the velocity it is shifted back into the band with
		                          Double velocity = .2;
		                          Double shiftVelocity = .1;
	                        	  // Ramp block locations sit at whole-number y, so 0.9 down always
	                        	  // lands in the block directly beneath the ramp.
	                        	  Block shiftBlock = entityGround.getLocation().subtract(0, .9, 0).getBlock();
                        		  if(shiftBlock.getType().equals(Material.REDSTONE_BLOCK) || shiftBlock.isBlockPowered()) { // checks if the block under the ramps is powered somehow
                        			  // A powered ramp pushes faster along the slope but pulls
                        			  // back into the band more gently.
                        			  velocity = .3;
                        			  shiftVelocity = .05;
		                          }
	                        	  
		      		                  // checks if the ramp faces south
		      		                  if(blockDirection.getFacing()==BlockFace.SOUTH) {
		
			                    	     // A south-facing ramp pushes toward negative z. Every
			                    	     // ramp sends the entity opposite to the way it faces.
			                    	     Vector vec = new Vector(xV, yV, -velocity);
	                        			 
			                             // For a ramp at x = 10 the band is 10.3 to 10.6. Inside
			                             // it neither branch runs, and only the push along the
			                             // ramp applies.
			                             if(bandMinX > entityX) {  
			                            	 vec.add(new Vector(shiftVelocity, 0, 0));
			                             
				                         }else if(entityX > bandMaxX) {
			                            	 vec.add(new Vector(-shiftVelocity, 0, 0));
				                        
				                         }
				                         // The velocity is replaced, not added to, on every 4-tick
				                         // pass while the entity is on a ramp.
				                         entity.setVelocity(vec);
		                          }
			                    	 
		      		                 // checks if the ramp faces north
		      		                  if(blockDirection.getFacing()==BlockFace.NORTH) {
		
			                    	     // A north-facing ramp pushes toward positive z.
			                    	     Vector vec = new Vector(xV, yV, velocity);
	                        			 
			                             if(bandMinX > entityX) {  
			                            	 vec.add(new Vector(shiftVelocity, 0, 0));
			                             
				                         }else if(entityX > bandMaxX) {
			                            	 vec.add(new Vector(-shiftVelocity, 0, 0));
				                        
				                         }
				                         entity.setVelocity(vec);
		                          }
		      		                  
	      		                  // checks if the ramp faces east
	      		                  if(blockDirection.getFacing()==BlockFace.EAST) {
	
		                    	     // An east-facing ramp pushes toward negative x, so the band
		                    	     // check moves to z.
		                    	     Vector vec = new Vector(-velocity, yV, zV);
			                         
		                    	     // checks if the non moving axis is outside the band around the center of the ramps
		                             if(bandMinZ > entityZ) {  
		                            	 vec.add(new Vector(0, 0, shiftVelocity));
		                             
			                         }else if(entityZ > bandMaxZ) {
		                            	 vec.add(new Vector(0, 0, -shiftVelocity));
			                         }
			                         entity.setVelocity(vec);
		                          }
	      		                  // checks if the ramp faces west
	      		                  if(blockDirection.getFacing()==BlockFace.WEST) {
		
			                        // A west-facing ramp pushes toward positive x.
			                        Vector vec = new Vector(velocity, yV, zV);
			                         
	                    			 if(bandMinZ > entityZ) {  
	                            	 	vec.add(new Vector(0, 0, shiftVelocity));
	                             
		                         	}else if(entityZ > bandMaxZ) {
	                            	 vec.add(new Vector(0, 0, -shiftVelocity));
		                        	 }
	                    			 entity.setVelocity(vec);
	                    			 }
	                          }
	          	    	  }
           	        } 

            	}
            	
            }
        }, 20, 4);

	}
	
	public void onDisable() {
		Bukkit.broadcastMessage("Plugin off");
	}

}
