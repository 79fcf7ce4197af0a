package COM.ibm.dma.admira.web.client.shared;

public interface TableSorterListener {
	/**
	 * Informs the TableSorterListener about a new event.
	 *
	 * @param e the TableSorterEvent that was sent by a TableSorter
	 */
	public void handleEvent(TableSorterEvent e);
}
