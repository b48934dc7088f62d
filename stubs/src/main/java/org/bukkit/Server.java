// Stand-in for the Minecraft server: loads a plug-in jar and plays it from typed console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager, BukkitScheduler {

	public final CommandSender console = new CommandSender("console");
	public final Map<String, Player> players = new HashMap<String, Player>();
	public final Map<String, Command> commands = new HashMap<String, Command>();
	public final Set<String> permissions = new HashSet<String>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
	private long tick;
	private int lastTask;

	public Server() {
		Bukkit.server = this;
	}

	public void load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) yml.get("name");
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			commands.put((String) name, new Command());
		for (Map.Entry<?, ?> e : ((Map<?, ?>) yml.get("permissions")).entrySet())
			if (Boolean.TRUE.equals(((Map<?, ?>) e.getValue()).get("default")))
				permissions.add((String) e.getKey());
		plugin.onEnable();
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// All public @EventHandler methods are kept and priority and ignoreCancelled are ignored.
		// Handlers are keyed by Method, so a second listener of the same class replaces the first,
		// whereas Bukkit calls both.
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.put(m, listener);
	}

	public void call(Object event) throws Exception {
		for (Map.Entry<Method, Listener> h : handlers.entrySet())
			if (h.getKey().getParameterTypes()[0].isInstance(event))
				h.getKey().invoke(h.getValue(), event);
	}

	@Override
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		// Ticks move only on wait lines; scheduling the same Runnable again replaces its pending
		// run, whereas Bukkit would run it twice.
		tasks.put(task, tick + delay);
		return ++lastTask;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] w = line.trim().split(" +");
		Command cmd = commands.get(w[0].toLowerCase());
		// An unknown command is printed as "[sender] line" and true is returned, whereas Bukkit
		// sends an unknown-command message and returns false. The tests read reward commands like
		// give from this print.
		if (cmd == null)
			System.out.println("[" + sender.getName() + "] " + line);
		else
			cmd.executor.onCommand(sender, cmd, w[0], Arrays.copyOfRange(w, 1, w.length));
		return true;
	}

	public void line(String line) throws Exception {
		line = line.trim();
		String[] w = line.split(" +");
		boolean typed = w.length > 1 && w[1].startsWith("/");
		if (w[0].startsWith("/")) {
			dispatchCommand(console, line.substring(1));
			return;
		}
		if (w.length == 2 && w[0].equals("wait")) {
			for (long end = tick + Long.parseLong(w[1]); tick < end;) {
				tick++;
				for (Runnable task : new ArrayList<Runnable>(tasks.keySet()))
					if (tasks.get(task) <= tick) {
						tasks.remove(task);
						task.run();
					}
			}
			return;
		}
		if (w.length < (w[0].equals("click") ? 3 : 2) || !typed && !Arrays.asList("join", "sneak", "jump", "walk", "click").contains(w[0]))
			throw new IllegalArgumentException("unknown line: " + line);
		String name = typed ? w[0] : w[1];
		if (w[0].equals("join")) {
			Player p = Bukkit.getPlayer(name);
			if (p == null)
				players.put(name.toLowerCase(), p = new Player(name));
			p.op = w.length > 2 && w[2].equals("op");
			call(new PlayerJoinEvent(p));
			return;
		}
		Player p = Bukkit.getPlayer(name);
		if (p == null)
			throw new IllegalArgumentException("unknown player: " + name);
		if (typed) {
			dispatchCommand(p, line.substring(w[0].length()).trim().substring(1));
		} else if (w[0].equals("sneak")) {
			call(new PlayerToggleSneakEvent(p));
			p.sneaking = true;
			call(new PlayerToggleSneakEvent(p));
			p.sneaking = false;
		} else if (w[0].equals("click")) {
			int slot = Integer.parseInt(w[2]);
			InventoryClickEvent e = new InventoryClickEvent(p.view);
			call(e);
			System.out.println("[" + name + "] click " + slot + " in " + p.view.getTitle() + (e.isCancelled() ? ": cancelled" : ": not cancelled"));
		} else {
			p.velocity = new Vector(0, w[0].equals("jump") ? 0.42 : -0.08, 0);
			call(new PlayerMoveEvent(p));
		}
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty())
				continue;
			try {
				server.line(line);
			} catch (IllegalArgumentException e) {
				System.out.println("error: " + e.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
