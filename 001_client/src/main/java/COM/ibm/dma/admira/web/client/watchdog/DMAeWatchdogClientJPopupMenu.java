/*
 * A popup menu that holds the watchdog GUI given at construction and returns it unchanged from
 * getOwner.
 */
package COM.ibm.dma.admira.web.client.watchdog;

import javax.swing.JPopupMenu;

public class DMAeWatchdogClientJPopupMenu extends JPopupMenu {
	DMAeWatchdogClientGui owner = null;

	public DMAeWatchdogClientJPopupMenu(DMAeWatchdogClientGui owner) {
		super();
		this.owner = owner;
	}

	public DMAeWatchdogClientGui getOwner() {
		return owner;
	}

}
