/*
 * Registers a /wet command with an optional free-text tail and passes the calling world, an acting
 * entity and the whitespace-split words to WetCommandExecutedProcedure. The bare form and the
 * argument form run identical bodies, so the procedure receives an empty map when no words follow
 * the command.
 */
package com.soldenex.regression.nappycraft.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.soldenex.regression.nappycraft.procedures.WetCommandExecutedProcedure;

import java.util.HashMap;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WetCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands
						.m_82127_("wet")
						.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							// A source with no entity, such as the server console, falls back to
							// the world's fake player, so the procedure is never given a null
							// entity.
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							// Starting at -1 skips the first token, the command word itself; "wet
							// a  b" splits into wet, a and b and yields {"0":"a","1":"b"}, since
							// \s+ treats repeated spaces as one break.
							int index = -1;
							for (String param : arguments.getInput().split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), param);
								index++;
							}
							WetCommandExecutedProcedure.execute(world, entity, cmdparams);
							// The command reports 0 as its result whatever the procedure did.
							return 0;
						})).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							int index = -1;
							for (String param : arguments.getInput().split("\\s+")) {
								if (index >= 0)
									cmdparams.put(Integer.toString(index), param);
								index++;
							}
							WetCommandExecutedProcedure.execute(world, entity, cmdparams);
							return 0;
						}));
	}
}
