// Stand-in for the Bukkit server API: no game loop; tick() advances the server one tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private record Task(Runnable task, long first, long period) {}

	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;

	// runs the task once delay ticks have passed, then every period ticks
	public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, currentTick + delay, period));
	}

	public void tick() {
		currentTick++;
		for (Task t : List.copyOf(tasks)) {
			if (currentTick >= t.first && (currentTick - t.first) % t.period == 0) {
				t.task.run();
			}
		}
	}
}
