/*
 * Tests the Main plugin against the stub server. Each test places blocks and entities with on,
 * then calls enable to capture output, install the server and run onEnable. It then advances the
 * scheduler by hand and checks velocities. JUnit makes a new instance per test, so the server,
 * world and plugin fields start fresh each time.
 */
package main;

import static org.bukkit.Material.*;
import static org.bukkit.block.BlockFace.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.*;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MainTest {
	/**
	 * Kept so restoreConsole can put the real standard output back after each test.
	 */
	PrintStream console = System.out;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server = new Server();
	World world = server.createWorld("world");
	Main main = new Main();

	// a block at y 63 and an entity on its top, `across` into it on x and z
	static Entity on(World world, int x, Material type, BlockFace facing, double across) {
		world.getBlockAt(x, 63, 0).setType(type, facing);
		return world.spawnEntity(new Location(world, x + across, 64, across));
	}

	/**
	 * Output is redirected before onEnable so that its broadcast lands in out.
	 */
	void enable(int ticks) {
		System.setOut(new PrintStream(out));
		Bukkit.setServer(server);
		main.onEnable();
		tick(ticks);
	}

	/**
	 * Gives every entity a starting velocity so the tests can see which components the plugin
	 * keeps. Twenty ticks reach its first run.
	 */
	void enableMoving() {
		for (Entity e : world.getEntities()) {
			e.setVelocity(new Vector(.5, .25, .75));
		}
		enable(20);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.getScheduler().tick();
		}
	}

	static void assertVelocity(Entity entity, double x, double y, double z) {
		// Compares the text form, so 0 must match as 0.0 and -.2 as -0.2, and a double that is
		// only nearly equal fails.
		assertEquals(x + "," + y + "," + z, entity.getVelocity().toString());
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(console);
	}

	@Test
	void enablingBroadcastsRegistersAndPassesAtTick20ThenEvery4() {
		Entity e = on(world, 0, PURPUR_STAIRS, SOUTH, .45);
		enable(19);
		assertTrue(out.toString().contains("Plugin on"));
		assertEquals(main, server.getPluginManager().getListeners().get(0));
		assertVelocity(e, 0, 0, 0);
		// Tick 20 is the first that changes the velocity. After it is cleared, ticks 21 to 23
		// leave it alone and tick 24 pushes again.
		tick(1);
		assertVelocity(e, 0, 0, -.2);
		e.setVelocity(new Vector(0, 0, 0));
		tick(3);
		assertVelocity(e, 0, 0, 0);
		tick(1);
		assertVelocity(e, 0, 0, -.2);
	}

	@Test
	void eachFacingPushesOppositeItKeepingTheOtherComponents() {
		Entity south = on(world, 0, MAGENTA_GLAZED_TERRACOTTA, SOUTH, .45);
		Entity north = on(world, 2, PURPUR_STAIRS, NORTH, .45);
		Entity east = on(world, 4, MAGENTA_GLAZED_TERRACOTTA, EAST, .45);
		Entity west = on(world, 6, PURPUR_STAIRS, WEST, .45);
		enableMoving();
		assertVelocity(south, .5, .25, -.2);
		assertVelocity(north, .5, .25, .2);
		assertVelocity(east, -.2, .25, .75);
		assertVelocity(west, .2, .25, .75);
	}

	@Test
	void disablingBroadcasts() {
		enable(0);
		main.onDisable();
		assertTrue(out.toString().contains("Plugin off"));
	}

	@Test
	void outsideTheBandShiftsBackOnTheCrossAxis() {
		Entity belowX = on(world, 0, MAGENTA_GLAZED_TERRACOTTA, NORTH, .2);
		Entity aboveX = on(world, 2, MAGENTA_GLAZED_TERRACOTTA, SOUTH, .7);
		Entity belowZ = on(world, 4, MAGENTA_GLAZED_TERRACOTTA, EAST, .2);
		Entity aboveZ = on(world, 6, MAGENTA_GLAZED_TERRACOTTA, WEST, .7);
		enableMoving();
		// An offset of .2 on the cross axis adds .1 there, so .5 becomes .6. An offset of .7 takes
		// .1 away.
		assertVelocity(belowX, .6, .25, .2);
		assertVelocity(aboveX, .4, .25, -.2);
		assertVelocity(belowZ, -.2, .25, .85);
		assertVelocity(aboveZ, .2, .25, .65);
	}

	@Test
	void aPoweredRampPushes03AndShifts005() {
		Entity overRedstone = on(world, 0, MAGENTA_GLAZED_TERRACOTTA, NORTH, .2);
		world.getBlockAt(0, 62, 0).setType(REDSTONE_BLOCK, null);
		Entity overPowered = on(world, 2, MAGENTA_GLAZED_TERRACOTTA, SOUTH, .7);
		world.getBlockAt(2, 62, 0).setPowered(true);
		enable(20);
		// Without enableMoving the start is zero, so y stays 0 and only the push of .3 and the
		// shift of .05 show.
		assertVelocity(overRedstone, .05, 0, .3);
		assertVelocity(overPowered, -.05, 0, -.3);
	}

	@Test
	void otherGroundUnloadedChunksAndOtherWorldsAreLeftAlone() {
		Entity onStone = on(world, 0, STONE, null, .45);
		Entity unloaded = on(world, 32, MAGENTA_GLAZED_TERRACOTTA, SOUTH, .45);
		// The entity at x 32.45 lies in chunk 32 >> 4 = 2, which this call unloads.
		world.unloadChunk(2, 0);
		Entity elsewhere = on(server.createWorld("other"), 0, MAGENTA_GLAZED_TERRACOTTA, SOUTH, .45);
		enable(20);
		assertVelocity(onStone, 0, 0, 0);
		assertVelocity(unloaded, 0, 0, 0);
		assertVelocity(elsewhere, 0, 0, 0);
	}
}
