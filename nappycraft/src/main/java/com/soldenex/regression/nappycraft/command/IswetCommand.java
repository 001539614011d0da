/*
 * Registers a server command, iswet, that takes no arguments and runs a procedure for the sending
 * entity.
 */
package com.soldenex.regression.nappycraft.command;

import com.soldenex.regression.nappycraft.procedures.IswetCommandExecutedProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IswetCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands
						.m_82127_("iswet")
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							// Sources without an entity, such as the server console, get a fake
							// player for the source's level, so the procedure always receives an
							// entity.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.m_6350_();
							IswetCommandExecutedProcedure.execute(entity);
							// Returns 0 as the command's result whatever the procedure did.
							return 0;
						}));
	}
}
