// Part of the stand-in for the game (stubs/): a named action bound to a key; the client sets it down and up as the
// key is pressed and released, and counts each press as a click until it is consumed.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int defaultKey;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int defaultKey, String category) {
		this.name = name;
		this.defaultKey = defaultKey;
		this.category = category;
	}

	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}

	/** The key went down once more. */
	public void click() {
		clickCount++;
	}

	/** Takes one counted click, if any is left. */
	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	@Override
	public String toString() {
		return name + " (" + category + ", key " + defaultKey + ")";
	}
}
