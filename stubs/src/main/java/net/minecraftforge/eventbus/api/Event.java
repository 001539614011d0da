// Stand-in for Forge's event base class: what a bus hands to its listeners.
package net.minecraftforge.eventbus.api;

public class Event {
}
