/*
 * Carries an int sorting state, such as BEGIN_SORTING or FINISH_SORTING, to a listener.
 */
package COM.ibm.dma.admira.web.client.shared;

public class TableSorterEvent {

	public static int BEGIN_SORTING = 1;
	public static int FINISH_SORTING = 2;

	private int state;

	public TableSorterEvent(int state) {
		this.state = state;
	}

	public int getState() {
		return state;
	}
}
