/*
 * A Swing table that shows one of three kinds of system data (agents, users or groups) through a
 * sorting wrapper around its own table model. A call to update either rebuilds the columns from a
 * per-database layout, when the data kind changes, or swaps in new rows while keeping the column
 * widths and the selection. The selection is kept by key: the value in a unique column (the user
 * name for users, the id otherwise) is saved before rows change and matched again afterwards, both
 * on update and around each sort. Agent tables get a renderer that colours the status and id
 * cells. Mouse handlers open dialogs on double-click and popup menus on right-click.
 */
package COM.ibm.dma.admira.web.client.system;

import COM.ibm.dma.admira.web.client.shared.TableSorter;
import COM.ibm.dma.admira.web.client.shared.TableSorterEvent;
import COM.ibm.dma.admira.web.client.shared.TableSorterListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;

/**
 * Main-Table used by SystemClient
 */
public class SystemClientTable extends JTable implements TableSorterListener {

    private static Logger logger = Logger.getLogger(SystemClientTable.class);
    protected SystemClientAgentPopupMenu agentPopupMenu;

    protected SystemClientUserPopupMenu userPopupMenu;
    protected final SystemClientAdmin owner;
    private String CN = "SystemClientTable";
    protected TableSorter tableSorter = null;
    /**
     * Read from the logger level once, in the constructor, so a later change of log level does not
     * switch debug output on or off for this table.
     */
    private boolean debug = false;
    protected SystemClientTableModel model = null;
    /**
     * Kind of data currently shown, compared with SystemClientConstants values; -1 until the first
     * update sets it.
     */
    private int dataKind = -1;
    protected String dbAlias;
    /**
     * Widths in layout order on a re-init, or the live view widths saved during a plain data
     * update.
     */
    private int[] columnWidth = null;
    /**
     * Layout entries for the current data kind and database; each entry is a Vector holding the
     * name at index 0, the visibility at 1, the 1-based column number at 2 and the width at 4.
     */
    protected Vector currentLayout = null;
    /**
     * View column indices found lazily by the renderer or set by applyLayout; -1 means not yet
     * known.
     */
    private int statusColumn = -1;
    private int idColumn = -1;
    /**
     * View column whose value identifies a row; getSelectedValues and selectValues read their keys
     * from it.
     */
    private int uniqueColumn = -1;
    /**
     * Keys saved by backupSelection and matched again by restoreSelection.
     */
    private List selectedValues = null;
    protected boolean isSummary;
    /**
     * Maps each visible view column to its 1-based column number in the layout, sorted ascending;
     * the renderer subtracts 1 to reach the model column.
     */
    protected int[] columnMap;

    public SystemClientTable(SystemClientAdmin owner) {
        String methodName = "SystemClientTable(owner, dataKind=" + dataKind + ")[Constructor]";
        debug = logger.isDebugEnabled();
        if (debug) {
            logger.debug(CN + "," + methodName + " start ");
        }

        this.owner = owner;
        // Data flows model -> tableSorter -> this table, so the table only ever sees sorted rows;
        // registering as a listener lets handleEvent keep the selection across sorts.
        model = new SystemClientTableModel(owner);
        tableSorter = new TableSorter();
        tableSorter.setTableModel(model);
        tableSorter.setTableHeader(getTableHeader());
        tableSorter.addTableSorterListener(this);
        setModel(tableSorter);
        setShowHorizontalLines(true);
        setShowVerticalLines(true);
        setGridColor(new Color(235, 235, 235));
        setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        // Columns cannot be dragged, so view column positions stay in the order that columnMap and
        // the stored column indices assume.
        getTableHeader().setReorderingAllowed(false);

        addMouseListener(new MouseAdapter() {
            /*
             * @see MouseListener#mouseClicked(MouseEvent)
             */

            public void mouseClicked(MouseEvent e) {
                // Only a left-button double-click acts; single clicks just change the selection.
                if (e.getButton() == java.awt.event.MouseEvent.BUTTON1) {
                    if (e.getClickCount() == 2) {

                        //- double-click on a row opens the user dialog or the agent details
                        executeDblClickAction();
                    }
                }
            }
            /*
             * @see MouseListener#mouseReleased(MouseEvent)
             */

            public void mouseReleased(MouseEvent pe) {
                // Handled on release rather than click, so a right button press-and-release
                // anywhere on the table shows the menu at the pointer position.
                if (pe.getButton() == java.awt.event.MouseEvent.BUTTON3) {

                    //- right-click on a group/user/agent opens the matching popup menu
                    SystemClientTable.this.showPopup(pe.getX(), pe.getY());
                }
            }
        });
    }
    /**
     * 
     * Executes the corresponding action, if a row in group/user/agent-table will
     * be double-clicked. For user/group display, the user-creation dialog will be
     * shown. For agent-display, the agent-detail-screen will be shown.
     *  
     */

    private void executeDblClickAction() {

        // Holds at most the first selected key for the user dialog.
        Vector selectedKey = new Vector();

        List selectedValues = getSelectedValues();

        //- agent selection can deal with more than one entry whilst user/group
        // selection can only select one entry
        if (!selectedValues.isEmpty())

            if (dataKind != SystemClientConstants.AGENT) {
                // User and group tables open the dialog for the first selected key only, even when
                // several rows are selected.
                selectedKey.add(selectedValues.get(0));
                owner.showUserDialog(selectedKey);
            } else {

                // Agent details receive the whole list of selected keys as the second argument.
                owner.showAgentDetails(selectedKey, selectedValues);
            }

    }

    protected TableCellRenderer getCellRenderer() {

        // The renderer works from the row's status text: the status cell shows a localized state
        // with a state colour, the id cell is coloured by a worker or broker marker in the same
        // status text, and every other cell is plain white with the value as its tooltip.
        class Renderer extends DefaultTableCellRenderer {
            private String rendererName = "TableCellRenderer";

            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

                // Lazily finds the status and id columns by comparing each rendered column's model
                // name with the localized header text; once both indices are set this lookup is
                // skipped.
                if (statusColumn == -1 || idColumn == -1) {
                    logger.debug(CN + "." + rendererName + " #table-index " + column + " == config-index " + columnMap[column]);
                    // columnMap holds 1-based layout numbers, so column 0 with columnMap[0] = 3
                    // reads the name of model column 2.
                    String columname = model.getColumnName(columnMap[column] - 1);
                    logger.debug(CN + "." + rendererName + "Detected columname = " + columname);
                    if (columname.equals(getResourceString("AgentAdmin_MCLB_State"))) {
                        statusColumn = column;
                        logger.debug(CN + "." + rendererName + "Setting STATUS column for index " + statusColumn);
                    } else if (columname.equals(getResourceString("AgentAdmin_MCLB_ID"))) {
                        idColumn = column;
                        logger.debug(CN + "." + rendererName + "Setting ID column for index " + idColumn);
                    }; //- end of IF columnname

                }; //- end-of-IF coloumnQuery

                try {
                    String content = (String) value;

                    // An empty string becomes null so setText shows an empty cell rather than an
                    // empty label.
                    if (content.equals("")) {
                        content = null;
                    }

                    // The state comes from the status column of the same view row, so every cell
                    // in a row is coloured from that row's status text.
                    String agentState = (String) table.getValueAt(row, statusColumn);

                    // Selected cells use a darker shade of the state colour so the selection stays
                    // visible; any state other than the four known ones only logs a warning and
                    // keeps the previous background and text.
                    if (column == statusColumn) { //- if current column is "status"-column, paint it in state-color
                        if (agentState.equals("HOLD")) { //- agent in paused state
                            if (isSelected) {
                                setBackground(Color.white.darker());
                            } else {
                                setBackground(Color.white);
                            }; //- end-of-IF selected

                            setText(getResourceString("AgentState_Pause"));
                            setToolTipText(getResourceString("AgentState_Pause"));
                        } else if (agentState.equals("IDLE")) { //- agent in active state
                            if (isSelected) {
                                setBackground(Color.yellow.darker());
                            } else {
                                setBackground(SystemClientConstants.STATE_COLOR_ORANGE);
                            }; //- end-of-IF selected

                            setText(getResourceString("AgentState_Activ"));
                            setToolTipText(getResourceString("AgentState_Activ"));
                        } else if (agentState.equals("RUN")) { //- agent in running state
                            if (isSelected) {
                                setBackground(Color.green.darker());
                            } else {
                                setBackground(SystemClientConstants.STATE_COLOR_GREEN);
                            }; //- end-of-IF selected

                            setText(getResourceString("AgentState_Running"));
                            setToolTipText(getResourceString("AgentState_Running"));
                        } else if (agentState.equals("INIT")) { //- agent in initialized state
                            if (isSelected) {
                                setBackground(Color.red.darker());
                            } else {
                                setBackground(SystemClientConstants.STATE_COLOR_RED);
                            }; //- end-of-IF selected

                            setText(getResourceString("AgentState_Init"));
                            setToolTipText(getResourceString("AgentState_Init"));
                        } else
                            logger.warn(CN + "." + rendererName + " #can't detect agent state! String to determine state = " + agentState);
                    } else if (column == idColumn) { //- if actual column belongs to agent-ID

                        setText(content);

                        // The id cell's colour depends on a marker inside the status text, not on
                        // the id itself: a status containing "_W" marks a worker, one containing
                        // "_B" a broker.
                        if (agentState.indexOf("_W") != -1) { //- string "_W" detected -> agent is WORKER !
                            if (isSelected) {
                                setBackground(Color.orange.darker());
                            } else {
                                setBackground(SystemClientConstants.STATE_COLOR_ORANGE);
                            }; //- end-of-IF selected

                            setToolTipText(content + " Worker");
                        } else if (agentState.indexOf("_B") != -1) { //- string "_B" detected -> agent is BROKER !
                            if (isSelected) {
                                setBackground(Color.yellow.darker());
                            } else {
                                setBackground(Color.yellow);
                            }; //- end-of-IF selected

                            setToolTipText(content + " Broker");
                        } else { //- neither "_W" nor "_B" detected in string

                            if (isSelected) {
                                setBackground(Color.white.darker());
                            } else {
                                setBackground(Color.white);
                            }; //- end-of-IF

                            setToolTipText(content);
                        }; //- end-of-IF worker
                    } //- end-of-IF idColumn
                    else { //- allover columns

                        // Remaining columns are reset to white each time because the one renderer
                        // instance is reused for every cell and would otherwise keep the last
                        // colour set.
                        if (isSelected) {
                            setBackground(Color.white.darker());
                        } else {
                            setBackground(Color.white);
                        }; //- end-of-IF selected

                        setText(content);
                        setToolTipText(content);
                    }; //- end-of-IF

                } catch (Exception e) {
                    // Any failure while painting, such as a non-String value, is passed to the
                    // owner and the renderer is still returned with whatever it last held.
                    owner.handleException(CN, rendererName, e);
                    e.printStackTrace();
                }; //- end-of-TRY/CATCH

                return this;
            }
        }; //- end-of-class Renderer

        return new Renderer();
    };

    protected SystemClientAdmin getOwner() {

        return owner;
    }

    protected SystemClientAgentPopupMenu getAgentPopupMenu() {
        String methodName = "getAgentPopupMenu";
        if (debug) {
            logger.debug(CN + "." + methodName + " #enter");
        }
        SystemClientAgentPopupMenu pop = null;

        // A new popup is built on each call, so its items and enabled state always start fresh for
        // the current selection.
        pop = new SystemClientAgentPopupMenu(owner);

        pop.setBorder(BorderFactory.createEtchedBorder());

        if (debug) {
            logger.debug(CN + "." + methodName + " #leave");
        }

        return pop;
    }

    protected SystemClientUserPopupMenu getUserPopupMenu() {
        String methodName = "getUserPanePopupMenu";
        if (debug) {
            logger.debug(CN + "." + methodName + " #enter");
        }

        SystemClientUserPopupMenu pop = null;

        // Built anew for each right-click, like the agent popup.
        pop = new SystemClientUserPopupMenu(owner);

        pop.setBorder(BorderFactory.createEtchedBorder());

        if (debug) {
            logger.debug(CN + "." + methodName + " #leave");
        }

        return pop;
    }

    /**
     * 
     * 
     * @param x right mouseclick position at x
     * @param y right mouseclick position at y
     */
    protected void showPopup(int x, int y) {
        String methodName = "showPopup";

        logger.debug(CN + "." + methodName + " #enter" + ", table dataKind = " + owner.translateSystemClientConstant(dataKind));

        // Agent tables get the agent popup; group and user tables share the user popup; any other
        // data kind shows no menu.
        if (dataKind == SystemClientConstants.AGENT) {

            agentPopupMenu = getAgentPopupMenu();

            //- check if menuitems should be enabled
            agentPopupMenu.setUnable(getSelectedRowCount());

            // State-specific items are set only when exactly one row is selected and the click
            // lies within the rows' height; e.g. 10 rows of 16 pixels cover y up to 160, so a
            // click at y = 200 below the last row skips this.
            if (getSelectedRowCount() == 1 && getRowCount() * getRowHeight() >= y) { //- only one agent has been
                // selected
                //- check agent-state
                String agentState = agentPopupMenu.getAgentState(y);
                int id = agentPopupMenu.getIDFromSelectedAgent(y);

                int workerflag = 0;

                try {
                    // If the agent cannot be looked up by id, the worker flag falls back to 0 and
                    // the menu is still shown.
                    workerflag = owner.getAgentByID(id).getWorkFlag();
                } catch (Exception e) {
                    logger.debug(CN + "." + methodName + ": Exception at getAgentByID: " + e.toString());
                    workerflag = 0;
                } //- end-of-TRY

                logger.debug(CN + "." + methodName + "agentState is " + agentState);
                if (agentState != null) {
                    // Without a state the content pane is left as built, with only the
                    // selection-count enabling applied.
                    agentPopupMenu.setContentPane(agentState, workerflag);
                } //- end-of-IF
            } //- end-of-IF getSelectedRowCount

            logger.debug(CN + "." + methodName + " #leave, showing PopupMenu!");
            agentPopupMenu.show(this, x, y);
        } //- end-of-IF
        else if (dataKind == SystemClientConstants.GROUP | dataKind == SystemClientConstants.USER) {
            // Groups and users only need the item enabling by selection count; no row state is
            // consulted.
            userPopupMenu = getUserPopupMenu();

            //- check if menuitems should be enabled
            userPopupMenu.setUnable(getSelectedRowCount());

            userPopupMenu.show(this, x, y);
        } //- end-of-IF

    }; //- end-of-showPopup()

    /**
     * widths needs at least one entry per view column; index i of widths goes to view column i.
     */
    protected void setColumnWidth(int[] widths) {
        TableColumnModel tcm = this.getColumnModel();

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            tcm.getColumn(i).setPreferredWidth(widths[i]);
        }
    }

    /**
     * keys are 1-based column numbers; after each removal the later columns shift left by one, so
     * offset counts the removals made. E.g. keys 5 and 3 are sorted to 3, 5, then view index 2 is
     * removed, then index 5 - 1 - 1 = 3.
     */
    protected void removeColumns(List keys) {
        // Sorting the caller's list in place is needed because offset only holds when removals go
        // from left to right.
        Collections.sort(keys);

        int offset = 0;
        TableColumnModel tcm = this.getColumnModel();

        for (Integer key : (List<Integer>) keys) {
            tcm.removeColumn(tcm.getColumn(key.intValue() - 1 - offset++));
        }
    }

    /**
     * Builds the column widths, columnMap, hidden-column list and the id and unique column indices
     * from the layout, then applies widths to all columns before removing the hidden ones.
     */
    protected void applyLayout(Vector layout) {
        String methodName = "applayLayout";
        logger.info(CN + "." + methodName + " #enter");

        // Widths are stored in layout order, including hidden columns, because setColumnWidth runs
        // before removeColumns while every column is still present.
        columnWidth = new int[layout.size()];

        int tempUniqueColumn = -1;
        Vector columnMapVector = new Vector();
        List hiddenColumns = new ArrayList();

        for (int i = 0; i < layout.size(); i++) {
            // Each entry is a Vector of Strings; a width at index 4 that is not a number throws
            // NumberFormatException out of this method.
            columnWidth[i] = Integer.parseInt((String) ((Vector) layout.get(i)).get(4));
            String name = (String) ((Vector) layout.get(i)).get(0);
            String vis = (String) ((Vector) layout.get(i)).get(1);

            // A missing name or visibility stops the method at once, leaving widths unset and the
            // columns unchanged.
            if (vis == null || name == null) {
                logger.error(CN + "." + methodName + " #config-file is corrupt, error while reading layout configuration, check syntax in config.xml!");
                return;
            } else if (name.equals("id")) {

                // The id column stays visible even when configured as hidden, because rows are
                // identified by it.
                if (vis.equals("no")) {
                    logger.warn(CN + "." + methodName + "# ID column is configured as NOT VISIBLE but the ID column is neccessary!" +
                                        "Ignoring it... !"); //- end of WARN
                } //- end-of-IF

                int idColumnTable = Integer.parseInt((String) ((Vector) layout.get(i)).get(2));
                // The view index is the 1-based number less the hidden columns met so far; e.g. id
                // at number 4 after one hidden entry gives view index 2. Hidden columns listed
                // later in the layout are not counted.
                idColumn = idColumnTable - hiddenColumns.size() - 1;
                columnMapVector.add(new Integer(idColumnTable));
            } else if (name.equals("user")) {

                if (vis.equals("no")) {
                    logger.warn(CN + "." + methodName + "# USER column is configured as NOT VISIBLE but the USER column is neccessary!" +
                                        "Ignoring it... !"); //- end of WARN
                } //- end-of-IF

                int userColumnTable = Integer.parseInt((String) ((Vector) layout.get(i)).get(2));
                // Same derivation as the id column; this index becomes the unique key column only
                // for user tables.
                tempUniqueColumn = userColumnTable - hiddenColumns.size() - 1;
                columnMapVector.add(new Integer(userColumnTable));
            } else {
                // Ordinary columns go either to the hidden list, removed below, or to the visible
                // mapping.
                Integer currColumn = new Integer((String) ((Vector) layout.get(i)).get(2));
                if (vis.equals("no")) {
                    hiddenColumns.add(currColumn);
                } else {
                    columnMapVector.add(currColumn);
                }
            };

        };

        // the columnMap entries correspond to the array index
        // columnMap[0] = 1
        // columnMap[1] = 2
        Collections.sort(columnMapVector); //sort to preserve sequence of
        // visible columns
        columnMap = new int[columnMapVector.size()];
        // After sorting, columnMap[i] is the layout number of the i-th visible column, e.g.
        // visible numbers 1, 2 and 4 give columnMap = {1, 2, 4}.
        for (int i = 0; i < columnMapVector.size(); i++) {
            //- model = 0 , columnMAp = 1
            columnMap[i] = ((Integer) columnMapVector.get(i)).intValue();
        } //- end-of-for

        // User rows are keyed by the user name; agents and groups by the id column.
        uniqueColumn = (dataKind == SystemClientConstants.USER) ? tempUniqueColumn : idColumn;

        setColumnWidth(columnWidth);
        // hiddenColumns may be empty, in which case no column is removed.
        removeColumns(hiddenColumns);

        logger.debug(CN + "." + methodName + " #leave");
    }

    /**
     * 
     * Regulates the table-update. First differentiation: If passed type-of-data matches
     * the actual content-type, only the data will be updated. If not, the whole layout
     * will be replaced by the new layout for the new content.
     * 
     * @param Vector data data-structure containing agents to display.
     * @param Integer dataKind content-type (currently agent/user/groups)
     * @param String dbAlias dbAlias of active db2-connection
     */

    protected void update(Vector data, int dataKind, String dbAlias) {
        // The data kind is translated only for the log text.
        String dk = owner.translateSystemClientConstant(dataKind);
        String methodName = "update(Vector data, " + dk + ", " + dbAlias + ")";
        if (debug) {
            logger.debug(CN + "." + methodName + " #enter");
        }

        //- data-type of table is different to actual parameter, thus we'll have to re-init !
        if (model.getDataKind() != dataKind) {
            if (debug) {
                logger.debug(CN + "." + methodName + " #Re-Init, Table change Data-Type to " + dk);
            }
            // The layout must be fetched for the new kind and alias before the model learns the
            // new kind and before applyLayout reads it.
            this.dataKind = dataKind; //- set new data-type
            this.dbAlias = dbAlias; //- update dbAliase

            //- save the layout for the beginning
            currentLayout = getXMLConfig(dataKind, dbAlias);

            //- apply data to table-model
            model.setDataKind(dataKind);
            // Columns are laid out before the rows arrive, then sorting is reapplied to the new
            // rows.
            applyLayout(currentLayout);
            model.update(data); //- replace old entries by new entries
            model.setSorting(); //- sort based on actually sorted column

            // Only agent tables get the coloured renderer; user and group tables keep the default
            // cell rendering.
            if (dataKind == SystemClientConstants.AGENT) {
                setCellRenderer();
            }; //- end-of-IF dataKind

        } else { //- data-type of table === actual parameter, thus only update table-model
            // Same data kind: live widths and the selected keys are saved first, the rows
            // replaced, then the selection matched again by key and the widths put back, since row
            // positions may change with the new data.
            if (debug) {
                logger.debug(CN + "." + methodName + " #Update table content!");
            }

            //- get current column-width
            columnWidth = getColumnWidth();

            //- save selection
            backupSelection();

            //- apply new table-data to table-model (apply sorting as well
            // ! )
            model.update(data); //- replace old entries by new entries

            //- restore selection
            restoreSelection();

            //- set former column-width to new table
            setColumnWidth(columnWidth);

        }; //- end-of-IF

        //- refresh visualisation effects
        revalidate();
        // revalidate and repaint run on both paths so the new rows and column sizes become
        // visible.
        repaint();

        if (debug) {
            logger.debug(CN + "." + methodName + " #leave");
        }
    }; //- end-of- update();

    /**
     * Each view column gets its own renderer instance from getCellRenderer, so this must run after
     * applyLayout has removed the hidden columns.
     */
    private void setCellRenderer() {
        String methodName = "setCellRenderer(Vector data)";
        if (debug) {
            logger.debug(CN + "." + methodName + " #enter");
        }

        TableColumnModel tcm = this.getColumnModel();

        int index = 0;

        while (index < tcm.getColumnCount()) {
            tcm.getColumn(index).setCellRenderer(this.getCellRenderer());

            index++;
        }; //- end-of-while

        if (debug) {
            logger.debug(CN + "." + methodName + " #leave");
        }
    }

    protected int getColumnPosition(String name) {
        String methodName = "getColumnPosition(" + name + ")";
        if (debug) {
            logger.debug(CN + "." + methodName + " #enter");
        }

        // Searches the sorter's column names and returns the first model index whose name equals
        // name, or -1 with an error log.
        for (int i = 0; i < tableSorter.getColumnCount(); i++) {
            //- get columname of current column
            if (tableSorter.getColumnName(i).equals(name)) {
                return i;
            }; //- end-of-IF
        }; //- end-of-for

        logger.error(CN + "." + methodName + " #couldn't localize " + name + " column ! ");
        return -1;

    }

    /**
     * Finds the layout entry whose column number, compared as a string, equals configIndex and
     * returns its name; null when no layout is loaded or nothing matches.
     */
    protected String getColumnNameFromConfig(int configIndex) {
        String index = configIndex + "";

        if (currentLayout != null)
            for (Vector v : (Vector<Vector>) currentLayout) {
                if (v.get(2).toString().equals(index)) {
                    return v.get(0).toString();
                }
            }
        return null;
    }

    /**
     * Stores the keys, not the row indices, so the selection survives changes in row order.
     */
    protected void backupSelection() {
        selectedValues = getSelectedValues();
    }
    /**
     * 
     * Build a Vector containing the unique key of each row. This key can either be the
     * user-name or the id-value
     *  
     */

    protected List getSelectedValues() {
        // Returns the unique-column value of each selected view row, in selection order, with
        // empty strings removed; an empty selection gives an empty list.
        String methodName = "getSelectedValues";
        if (debug) {
            logger.debug(CN + "." + methodName + "#enter");
        }

        //- get selected rows of table
        int[] selectedRows = getSelectedRows();

        String key = null;
        List selectedValues = new ArrayList();

        if (selectedRows.length != 0) {

            //- iterate all selected rows and get value of pre-defined selected column.
            // - for "user"-model, add selected "user"-strings to Vector "selected"
            // - for "id"-model, add selected "id"-strings to Vector "selected"
            for (int i = 0; i < selectedRows.length; i++) {
                // Values are read through the view at uniqueColumn, a view column, so a selected
                // view row maps to its key. If uniqueColumn is still -1, no key column has been set
                // up yet.
                key = (String) getValueAt(selectedRows[i], uniqueColumn);

                if (debug) {
                    logger.debug(CN + "." + methodName + "#add selected row, value  =" + key);
                } //- end-of-IF

                selectedValues.add(key);
            } //- end-of-for
        } //- end-of-IF

        //- remove valueless cells
        int size = selectedValues.size();
        // The list is scanned in place; size shrinks on each removal and pos only advances on a
        // kept entry, so adjacent empty strings are all removed.
        int pos = 0;
        while (pos < size) {
            if (((String) selectedValues.get(pos)).equals("")) {
                selectedValues.remove(pos);
                size--;
            } else
                pos++;
        }; //- end-of-while

        if (debug) {
            logger.debug(CN + "." + methodName + "#leave");
        }

        return selectedValues;
    }

    /**
     * Adds to the current selection every row whose unique-column value equals any of the given
     * keys; a key that matches several rows selects them all.
     */
    protected void selectValues(List rowConditions) {
        String methodName = "selectRows(Vector rowConditions)";
        if (debug) {
            logger.debug(CN + "." + methodName + "#enter");
        }
        boolean selectionDone = false;

        // An empty list selects nothing and skips the row scan.
        if (!rowConditions.isEmpty()) {

            //- iterate all rows
            for (int x = 0; x < model.getRowCount(); x++) {
                //- get value of pre-defined unique column
                String value = (String) getValueAt(x, uniqueColumn);

                //- check for match of user in every row
                for (String oneCondition: (List<String>)rowConditions) {

                    if (oneCondition.equals(value)) {
                        // Uses the table's own selection model, so rows are added one interval at
                        // a time without clearing what was already selected.
                        selectionModel.addSelectionInterval(x, x);
                        selectionDone = true;
                        if (debug) {
                            logger.debug(CN + "." + methodName + "#Selecting row " + x);
                        }; //- end-of-IF
                    }; //- end-of-IF
                }; //- end-of-for-conditions
            }; //- end-of-for-x-rows
        }; //- end-of-IF

        // Only a debug message records that keys were given but none matched, e.g. when the saved
        // rows disappeared with the new data.
        if (!selectionDone)
            if (rowConditions.size() != 0 && debug)
                logger.debug(CN + "." + methodName + "#cowConditions size = " + rowConditions.size() + " but NO Row has been selected !!");

        if (debug) {
            logger.debug(CN + "." + methodName + "#leave");
        }

    }

    /**
     * Clearing first ensures rows that no longer carry a saved key end up unselected.
     */
    protected void restoreSelection() {
        clearSelection();
        selectValues(selectedValues);
    }

    /**
     * Sizes columns by the model column count, so width needs at least that many entries and every
     * model column must still be present in the view.
     */
    protected void setPrefferedColumnWidth(int[] width) {
        String methodName = "setPrefferedColumnWidth";

        for (int i = 0; i < this.getModel().getColumnCount(); i++) {
            getColumnModel().getColumn(i).setPreferredWidth(width[i]);
        }
    }

    /**
     * Captures the actual current widths (including any user resizing), one per view column, so
     * update can reapply them after new data arrives.
     */
    protected int[] getColumnWidth() {
        String methodName = "getPrefferedColumnWidth";
        logger.debug(CN + "." + methodName + "# enter");

        int width[] = new int[this.getColumnCount()];

        for (int i = 0; i < this.getColumnCount(); i++) {
            width[i] = getColumnModel().getColumn(i).getWidth();
        }

        logger.debug(CN + "." + methodName + "# leave");
        return width;
    }

    /**
     * Falls back to the key itself when the lookup fails for any reason, e.g. a missing entry
     * shows the text "AgentState_Pause".
     */
    private String getResourceString(String key) {
        String value;
        try {
            value = SystemClientAdmin.resource.getString(key);
        } catch (Throwable t) {
            value = key;
        } //- end-of--TRY

        return value;
    }

    /**
     * Sets each column to the widest of its header and its cell texts, measured in the table font,
     * plus 10 pixels of padding.
     */
    protected void autosizeColumns() {
        int numColumns = getColumnCount();
        final int padding = 10;
        int numRows = getRowCount();

        int[] columnWidths = new int[numColumns];
        Object value = null;
        for (int i = 0; i < numColumns; i++) {
            String columnName = getColumnName(i);
            int maxWidth = getFontMetrics(getFont()).stringWidth(columnName);
            for (int j = 0; j < numRows; j++) {
                // Null cells are skipped and do not count towards the width; a column with no rows
                // keeps a width of 0.
                if ((value = getValueAt(j, i)) == null)
                    continue;
                String vv = null;
                // For agent status cells the width is measured on the localized label shown, not
                // the raw status text; any status without RUN, IDLE or HOLD is measured as the
                // "dead" label.
                if (dataKind == SystemClientConstants.AGENT && model.getColumnName(i).equals("status")) {
                    vv = value.toString();
                    if (vv.indexOf("RUN") != -1) {
                        value = getResourceString("AgentState_Running");
                    } else if (vv.indexOf("IDLE") != -1) {
                        value = getResourceString("AgentState_Activ");
                    } else if (vv.indexOf("HOLD") != -1) {
                        value = getResourceString("AgentState_Pause");
                    } else {
                        value = getResourceString("AgentState_Dead");
                    }
                }
                // E.g. header 40 pixels and cells 30, 55 and 50 give 50, then 65 (maxWidth becomes
                // 55), then 65 again, so the final width is 55 + 10.
                int currentWidth = getFontMetrics(getFont()).stringWidth(value.toString());
                if (currentWidth > maxWidth) {
                    columnWidths[i] = currentWidth + padding;
                    maxWidth = currentWidth;
                } else
                    columnWidths[i] = maxWidth + padding;
            }
        }

        setColumnWidth(columnWidths);
    }

    /**
     * Picks the agent layout list when kind is 5 and the user layout list otherwise, then returns
     * the layout of the first entry whose "server" equals dbAlias, or null if none matches.
     */
    protected Vector getXMLConfig(int kind, String dbAlias) {
        String methodName = "getXMLConfig(" + ((kind == 5) ? "AGENT" : "GROUP/USER") + ", " + dbAlias +
                ")";
        logger.debug(CN + "." + methodName + " enter");

        Vector dbsXML = new Vector();

        Vector layout = new Vector();

        // for agents use getAgentLayout(), for user/groups use getUserLayout()
        if (kind == 5)
            dbsXML = owner.getAgentLayout();
        else
            dbsXML = owner.getUserLayout();

        //- get layout for given db2-alias
        for (HashMap dbConfig: (Vector<HashMap>)dbsXML) {
            // The "server" value is compared as a string with the alias; an entry without one
            // throws NullPointerException here.
            if (dbConfig.get("server").toString().equals(dbAlias)) {
                layout = (Vector) dbConfig.get("layout");

                logger.debug(CN + "." + methodName + " leave");

                return layout;
            }; // end-of-IF
        }; // -end-of-for

        logger.warn(CN + "." + methodName + " leave, layout vector == NULL!");
        return null;
    }; // end-of-*getXMLConfig(int dataKind, String dbAlias)

    /**
     * Resets a table to its initial state.
     *  
     */

    protected void reset() {
        // Creates a new model and sorter and wires them exactly as the constructor does, so the
        // table starts with an empty model and the sort listener is registered again.
        model = new SystemClientTableModel(owner);
        tableSorter = new TableSorter();
        tableSorter.setTableModel(model);
        tableSorter.setTableHeader(getTableHeader());
        tableSorter.addTableSorterListener(this);
        setModel(tableSorter);
        // Clearing the kind, layout and detected columns makes the renderer and the next update
        // work them out again.
        dataKind = -1;
        currentLayout = null;
        idColumn = -1;
        statusColumn = -1;

        revalidate();

    }

    /**
     * The header's tooltip lookup always returns null, so hovering a column header shows no
     * tooltip.
     */
    protected JTableHeader createDefaultTableHeader() {
        return new JTableHeader(columnModel) {

            public String getToolTipText(MouseEvent pE) {
                Point point = pE.getPoint();
                int i = columnModel.getColumnIndexAtX(point.x);
                int index = columnModel.getColumn(i).getModelIndex();

                model.getColumnName(index);
                return null;
            }
        };
    };
    
    protected int getDataKind() {
        return dataKind;
    }
    
    /**
     * The sorter reports the start and end of each sort; keys saved at the start are selected
     * again at the end, because sorting moves the selected rows to new view positions.
     */
    public void handleEvent(TableSorterEvent pEvent) {
        String methodName = "handleEvent(TableSorterEvent)";
        if (debug) {
            logger.debug(CN + "." + methodName + "# enter");
        }
        
        // Other sorter states are ignored.
        if (pEvent.getState() == TableSorterEvent.BEGIN_SORTING) {
            backupSelection();
        } else if (pEvent.getState() == TableSorterEvent.FINISH_SORTING) {
            restoreSelection();
        }
        
        if (debug) {
            logger.debug(CN + "." + methodName + "# leave");
        }
    }

}
