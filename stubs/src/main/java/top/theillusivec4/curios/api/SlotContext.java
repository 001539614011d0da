// Stand-in for the Curios API's SlotContext: the curio slot an item sits in.
package top.theillusivec4.curios.api;

public class SlotContext {
	private final String identifier;

	public SlotContext(String identifier) {
		this.identifier = identifier;
	}
}
