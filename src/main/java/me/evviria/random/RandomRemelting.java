package me.evviria.random;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RandomRemelting implements ModInitializer {

	/**
	 * MOD_ID doubles as the logger name, so this mod's console and log lines carry that tag.
	 */
	public static final String MOD_ID = "random-remelting";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Random Remelting initialized! Furnaces are now chaotic but balanced.");
	}
}
