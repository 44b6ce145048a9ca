/*
 * Mod entry point: registers the items, then the entities with their default attributes, then the
 * sounds, and logs a start message.
 */
package big.dawg;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LowTierGod implements ModInitializer {
	public static final String MOD_ID = "low_tier_god";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


	@Override
	public void onInitialize() {
		ModItems.registerModItems();
		ModEntities.registerModEntities();
		ModSounds.registerSounds();
		LOGGER.info("Your life serves all purpose! Initializing Low Tier God Mod...");
	}
}
