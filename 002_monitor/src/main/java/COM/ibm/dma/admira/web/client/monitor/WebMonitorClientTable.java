/*
 * Shows either the monitor client's job list or its step list as a Swing table; the kind passed to
 * the constructor decides which, once. Server data enters through update, which passes it to the
 * job or step data model and then reselects the rows that were selected before, matched by their
 * ID or begin-time column. That model is wrapped in a TableSorter, which updateJobs or updateSteps
 * installs as the table model before layouts are applied. Mouse and key listeners turn clicks into
 * detail views, refresh requests to the owning client and right-click popups whose entries depend
 * on the selected jobs' states and the user's function rights. Two renderers color cells by job
 * state and draw progress values as icons.
 */
package COM.ibm.dma.admira.web.client.monitor;

import COM.ibm.dma.admira.web.client.shared.TableSorter;
import COM.ibm.dma.admira.web.client.shared.TableSorterEvent;
import COM.ibm.dma.admira.web.client.shared.TableSorterListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;

/**
 * This class represents a table of jobs or steps, depending on it's configuration.<br>
 * It also handles dataupdates as well as any menu interractions relevant to a job / step table.
 * The table can adapt and update itself to serve either as job table or as step table, although
 * possible the most common functions are in this (superior) class. Job/Step - specific functions are handled
 * in is aggregated classes, which represent the tables data model, while this class represents view and controller in some
 * sort of a MVC design. (Model is reachabel via getJobDataModel() or getStepDataModel() methods).
 */
public class WebMonitorClientTable extends JTable implements TableSorterListener {

  /**
   * debug settings
   */
  private String CN = new String("WebMonitorClientTable");
  /**
   * Owning client, which is called for refreshes, detail dialogs, the status bar, user rights and
   * the other table.
   */
  protected WebMonitorClient owner = null;
  /**
   * Either WebMonitorConstants.isJobData or isStepData; it decides which data model exists and
   * which listeners and popups are active.
   */
  private int dataKind;

  private WebMonitorClientJobPopup jobPopup;
  private WebMonitorClientStepPopup stepPopup;
  /**
   * Only one of the two models is created, depending on dataKind; the other stays null, so callers
   * must check the kind before using its getter.
   */
  private WebMonitorClientTableJobData jobDataModel = null;
  private WebMonitorClientTableStepData stepDataModel = null;
  private static Logger logger = Logger.getLogger(WebMonitorClientTable.class);
  /**
   * Wraps the active data model and is the table's actual model once updateJobs or updateSteps has
   * run; it is replaced on each of those calls.
   */
  private TableSorter tableSorter = null;
  /**
   * Widths captured after the user resizes a header or after autosizeColumns; when not null,
   * updateJobs reapplies them instead of the configured defaults.
   */
  private int[] columnwidth = null;
  /**
   * Set when the left button goes down and cleared on a single left click release.
   */
  private boolean mouseDown = false;
  protected boolean rowCountHasChanged = false;
  protected int insertedRows = 0;
  /**
   * Saved per-column sort states, filled by resetSortingStatus and read back by setSortingStatus.
   */
  private Integer[] sortingStatus;
  /**
   * Number of columns whose sort state is saved; fixed by kind in resetSortingStatus, not taken
   * from the table.
   */
  private int columnCount;
  /**
   * Values from the ID column (or the begin-time column for steps) of the rows that were selected
   * when sorting began, used to find the same rows after reordering.
   */
  private Collection selectedRows;
  private boolean debug = false;
  /**
   * True while Shift is held, so arrow-key selection extensions do not trigger a refresh on every
   * key press.
   */
  private boolean isSelecting = false;
  /**
   * Widths read from the layout configuration by applyLayout; separate from columnwidth, which
   * holds measured or user widths.
   */
  protected int[] columnWidth;
  /**
   * Zero-based index of the id column among the visible columns, computed by applyLayout.
   */
  protected int idColumn;
  /**
   * Sorted configured positions of the visible columns, including the id column.
   */
  protected int[] columnMap;
  /**
   * Layout vector last read from the job data model; currentLayout2 does the same for the step
   * model and also guards updateSteps so it only runs its setup once.
   */
  protected Vector currentLayout = null;
  protected Vector currentLayout2 = null;

  /**
   * Constructor, parameter kind specifies what kind (Job or Step) of table shall be created.
   * @param owner    WebMonitorClient object.
   * @param dataKind option is STEP or JOB
   */
  public WebMonitorClientTable(WebMonitorClient owner, int dataKind) {
    super();
    String METHOD_NAME = "Constructor";
    if (logger.isDebugEnabled()) {
      debug = true;
    }
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + "#Enter");
    }

    this.owner = owner;
    this.dataKind = dataKind;
    this.selectedRows = new ArrayList();
    tableSorter = new TableSorter();

    // Only the job table tracks header resizing and keyboard navigation; the step table follows
    // the job table's selection and has no listeners of its own for this.
    if (dataKind == WebMonitorConstants.isJobData) {
      jobDataModel = new WebMonitorClientTableJobData(this.owner);

      // Capturing widths on header release keeps the user's manual column sizes when updateJobs
      // rebuilds the model later.
      tableHeader.addMouseListener(new MouseAdapter() {
        public void mouseReleased(MouseEvent e) {
          if (debug) {
            logger.debug(CN + ".TableHeader#MouseListener:set var columnwidth, calling getPrefferedColumnWidth()");
          }
          columnwidth = getPrefferedColumnWidth();
        }
      });

      addKeyListener(new KeyAdapter() {
        public void keyPressed(KeyEvent e) {
          // Shift is recognized only when it is pressed alone, so that both the old and the
          // extended modifier masks report exactly Shift.
          int key = e.getKeyCode();
          int modifiersEx = e.getModifiersEx();
          int mod = e.getModifiers();
          if (key == KeyEvent.VK_SHIFT && mod == KeyEvent.SHIFT_MASK
                  && modifiersEx == KeyEvent.SHIFT_DOWN_MASK) {
            isSelecting = true;
          } else {
            boolean selectChanged = false;
            // Only Up and Down count as selection moves; each one without Shift held asks the
            // owner to refresh so the step table follows the new job.
            selectChanged |= (key == KeyEvent.VK_DOWN);
            selectChanged |= (key == KeyEvent.VK_UP);
            if (selectChanged && !isSelecting) {
              if (debug) {
                logger.debug(CN + ".KeyListener# selection changed by arrow keys, call startGetDataThread()!");
              }
              startGetDataThread();
            }
          }
        }

        // The status bar is refreshed on every key release, so the selected-job count stays
        // current after keyboard selection.
        public void keyReleased(KeyEvent e) {
          updateStatusBar();
          int key = e.getKeyCode();
          // Releasing Shift with no modifiers left ends an extended selection, and one refresh is
          // issued for the whole range that was chosen.
          if (key == KeyEvent.VK_SHIFT && e.getModifiers() == 0 && e.getModifiersEx() == 0) {
            isSelecting = false;
            if (debug) {
              logger.debug(CN + ".KeyListener# Shift released, call startGetDataThread()!");
            }
            startGetDataThread();
          }
        }
      });
    } else {
      // The step model starts with an empty vector; rows arrive later through update.
      stepDataModel = new WebMonitorClientTableStepData(this.owner, new Vector());
    }

    setDragEnabled(false);
    getTableHeader().setReorderingAllowed(false);
    setRowSelectionAllowed(true);
    // Object cells get the state-coloring renderer and Icon cells the progress renderer; the loop
    // below also sets renderers on whatever columns exist at this point, giving the progress
    // column the icon renderer by its localized header.
    this.setDefaultRenderer(Object.class, getCellRenderer());
    this.setDefaultRenderer(Icon.class, getIconRenderer());
    for (int i = 0; i < getColumnCount(); i++) {
      TableColumn col = getColumnModel().getColumn(i);
      if (col.getHeaderValue() != null && col.getHeaderValue().toString().equalsIgnoreCase(WebMonitorClient.getGUIResourceString("JobTable_Progress"))) {
        col.setCellRenderer(getIconRenderer());
      } else {
        col.setCellRenderer(getCellRenderer());
      }
    }//for

    addMouseListener(new MouseAdapter() {
      // A left press on the job table empties the step table at once, so stale steps of the
      // previous job are not shown while the new selection is being fetched.
      public void mousePressed(MouseEvent e) {
        if (e.getButton() == e.BUTTON1) {
          mouseDown = true;
          if (dataKind == WebMonitorConstants.isJobData) {
            owner.getStepTable().update(new Vector(), WebMonitorConstants.isStepData);
          }
        }
      }

      public void mouseReleased(MouseEvent e) {
        logger.debug("Entered mouseReleased");
        updateStatusBar();
        // A double left click opens the details dialog of the selected step or job and consumes
        // the event, so the single-click branch below does not run for it.
        if (e.getClickCount() == 2 && e.getButton() == MouseEvent.BUTTON1) {
          if (dataKind == WebMonitorConstants.isStepData) {
            owner.actionPerformed_StepPopup_show_Details();
          }
          if (dataKind == WebMonitorConstants.isJobData) {
            owner.actionPerformed_JobPopup_show_Details(null);
          }
          e.consume();
        } else if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 1) {
          mouseDown = false;
          logger.debug("Update job table");
          owner.actionPerformed_JobTable();
          e.consume();
        } else if (e.getButton() == MouseEvent.BUTTON3 && e.getClickCount() == 1) {
          if (dataKind == WebMonitorConstants.isJobData) {
            boolean showStart               = false;
            boolean showCancel              = false;
            boolean showDelete              = false;
            boolean showRestart             = false;
            boolean showHighPrio            = false;
            boolean showLowPrio             = false;
            // Setting the latest end time is offered regardless of the selection.
            boolean showLatestEnd           = true;
            boolean showRestartAndDelete    = false;
            boolean showCancelAndStart      = false;

            // JTable returns an empty array when nothing is selected, so the loop below is skipped
            // and all state-dependent entries stay hidden.
            int selected[] = getSelectedRows();

            if (selected != null) {
              String JOBSTATE_STARTABLE = WebMonitorClient.getGUIResourceString("JobState_STARTABLE");
              String JOBSTATE_RUNNABLE = WebMonitorClient.getGUIResourceString("JobState_RUNNABLE");
              String JOBSTATE_DISPATCHED = WebMonitorClient.getGUIResourceString("JobState_DISPATCHED");
              String JOBSTATE_RUNNING = WebMonitorClient.getGUIResourceString("JobState_RUNNING");
              String JOBSTATE_CANCELED = WebMonitorClient.getGUIResourceString("JobState_CANCELED");
              String JOBSTATE_WAITING_FOR_RESOURCE = WebMonitorClient.getGUIResourceString("JobState_WAITING_FOR_RESOURCE");
              String JOBSTATE_WAITING_FOR_TRIGGER = WebMonitorClient.getGUIResourceString("JobState_WAITING_FOR_TRIGGER");
              String JOBSTATE_FINISHED_OK = WebMonitorClient.getGUIResourceString("JobState_FINISHED_OK");
              String JOBSTATE_FINISHED_ERROR = WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR");
              String JOBSTATE_FINISHED_ERROR_NONCRITICAL = WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR_NONCRITICAL");

              // Priority changes are offered as soon as one row is selected; they are passed on as
              // the AND of both flags.
              if (selected.length >= 1) {
                showLowPrio = true;
                showHighPrio = true;
              }
              //Determine state of selectd rows
              for (int i = 0; i < selected.length; i++) {
                String detectedState = new String();
                detectedState = (String) getModel().getValueAt(selected[i], getJobDataModel().getStatusColumn());
                // Each character of the user's function right string unlocks one kind of action;
                // characters not listed in the switch are ignored.
                char[] usrFunction = owner.getUserFunctionRight().toCharArray();
                for (int x = 0; x < usrFunction.length; x++) {
                  logger.info("User Function Right = " + usrFunction[x]);
                  switch (usrFunction[x]) {
                    case 'S': {
                      if (JOBSTATE_STARTABLE.equals(detectedState)) {
                        showStart = true;
                      } else {
                        showStart = false;
                      }
                      break;
                    }
                    case 'C': {
                      if (!JOBSTATE_STARTABLE.equals(detectedState)
                              && !JOBSTATE_RUNNABLE.equals(detectedState)
                              && !JOBSTATE_DISPATCHED.equals(detectedState)
                              && !JOBSTATE_RUNNING.equals(detectedState)
                              && !JOBSTATE_WAITING_FOR_TRIGGER.equals(detectedState)
                              && !JOBSTATE_WAITING_FOR_RESOURCE.equals(detectedState)) {
                        showCancel = false;
                      } else {
                        showCancel = true;
                      }
                      break;
                    }
                    // 'D' allows deletion in every listed state, while 'd' below allows it only
                    // for FINISHED_OK; if both letters appear, the later one in the string sets
                    // the final value.
                    case 'D': {
                      if (!JOBSTATE_STARTABLE.equals(detectedState)
                              && !JOBSTATE_RUNNABLE.equals(detectedState)
                              && !JOBSTATE_DISPATCHED.equals(detectedState)
                              && !JOBSTATE_RUNNING.equals(detectedState)
                              && !JOBSTATE_CANCELED.equals(detectedState)
                              && !JOBSTATE_WAITING_FOR_TRIGGER.equals(detectedState)
                              && !JOBSTATE_WAITING_FOR_RESOURCE.equals(detectedState)
                              && !JOBSTATE_FINISHED_OK.equals(detectedState)
                              && !JOBSTATE_FINISHED_ERROR.equals(detectedState)
                              && !JOBSTATE_FINISHED_ERROR_NONCRITICAL.equals(detectedState)) {
                        showDelete = false;
                      } else {
                        showDelete = true;
                      }
                      break;
                    }
                    case 'd': {
                      if (!JOBSTATE_FINISHED_OK.equals(detectedState)) {
                        showDelete = false;
                      } else {
                        showDelete = true;
                      }
                      break;
                    }
                    // 'R' allows restart of canceled and all finished jobs; 'r' leaves out jobs
                    // that finished OK.
                    case 'R': {
                      if (!JOBSTATE_CANCELED.equals(detectedState) &&
                              !JOBSTATE_FINISHED_OK.equals(detectedState) &&
                              !JOBSTATE_FINISHED_ERROR.equals(detectedState) &&
                              !JOBSTATE_FINISHED_ERROR_NONCRITICAL.equals(detectedState)) {
                        showRestart = false;
                      } else {
                        showRestart = true;
                      }
                      break;
                    }
                    case 'r': {
                      if (!JOBSTATE_CANCELED.equals(detectedState) &&
                              !JOBSTATE_FINISHED_ERROR.equals(detectedState) &&
                              !JOBSTATE_FINISHED_ERROR_NONCRITICAL.equals(detectedState)) {
                        showRestart = false;
                      } else {
                        showRestart = true;
                      }
                      break;
                    }
                  }
                } //for char loop
              }

              // The combined entries appear only when both single actions are allowed for the
              // deciding row.
              if (showDelete && showRestart) {
                showRestartAndDelete = true;
              }
              if (showCancel && showStart) {
                showCancelAndStart = true;
              }
              logger.info("Menu TO SHOW: "
                      + "showStart = " + showStart
                      + ", showCancel = " + showCancel
                      + ", showDelete = " + showDelete
                      + ", showRestart = " + showRestart
                      + ", showRestartAndDelete = " + showRestartAndDelete
                      + ", showCancelAndStart " + showCancelAndStart
                      + ", showPrio = " + (showHighPrio && showLowPrio)
                      + ", showLatestEnd = " + showLatestEnd
              );
              // A new popup is built for each right click, so its entries always reflect the
              // current selection and rights.
              jobPopup = new WebMonitorClientJobPopup(WebMonitorClientTable.this,
                      showStart, showCancel, showDelete, showRestart, showRestartAndDelete, showCancelAndStart,
                      (showHighPrio && showLowPrio), showLatestEnd);
              jobPopup.setBorder(BorderFactory.createEtchedBorder());
              jobPopup.show(WebMonitorClientTable.this, e.getX(), e.getY());
            }
          }
          // The step popup has no state-dependent entries and is shown for any right click on the
          // step table.
          if (dataKind == WebMonitorConstants.isStepData && getSelectedRows() != null) {
            stepPopup = new WebMonitorClientStepPopup(WebMonitorClientTable.this);
            stepPopup.setBorder(BorderFactory.createEtchedBorder());
            stepPopup.show(WebMonitorClientTable.this, e.getX(), e.getY());
          }
          //don't propagate the event anymore
          e.consume();
        }
      }
    });//Mouselistener
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + " #Leave " + System.currentTimeMillis());
    }
  }

  /**
   * This method is called from several interaction methods do determine the time for an
   * update-thread / update of the datamodel from the server.
   */
  public void startGetDataThread() {
    // Refreshes are delegated to the owner, which fetches new data and feeds it back through
    // update.
    owner.update();
  }

  /**
   * Updating for (JTable) model to make sure everything is handled when tables datamodel gets refreshed.
   */
  public void tableChanged(TableModelEvent e) {
    // Calling super first keeps the default JTable handling; the extra code only writes a log
    // message.
    super.tableChanged(e);
    if (debug) {
      String METHOD_NAME = "tableChanged(TableModelEvent e)";
      String MSG = CN + "." + METHOD_NAME + "# Event received !";
      switch (e.getType()) {
        // The type values -1, 0 and 1 are TableModelEvent.DELETE, UPDATE and INSERT.
        case -1:
          MSG = MSG + " kind = DELETE";
          break;
        case 0:
          MSG = MSG + " kind = UPDATE";
          break;
        case 1:
          MSG = MSG + " kind = INSERT";
          break;
      }
      MSG = MSG
              + ", First = " + e.getFirstRow()
              + " Last = " + e.getLastRow()
              + " Source = " + e.getSource();
      logger.debug(MSG);
    }
  }

  /**
   * This method backs up the selected rows when sorting begins and restores them
   * when sorting has finished.<br>
   * Parameter: TableSorterEvent, which should have the sorting stage inside.
   */
  public void handleEvent(TableSorterEvent e) {
    String METHOD_NAME = "handleEvent(TableSorterEvent)";
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + "# enter");
    }
    if (e.getState() == TableSorterEvent.BEGIN_SORTING) {
      backupSelection();
    } else if (e.getState() == TableSorterEvent.FINISH_SORTING) {
      restoreSelection();
    }
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + "# leave");
    }
  }

  /**
   * This method backsup selected rows using the rows dataID field (job IDs or step starttimes).
   */
  protected void backupSelection() {
    String METHOD_NAME = "backupSelection()";
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + "# enter");
    }
    int dataIDColumn;
    // Step table contains only beginn time
    if (dataKind == WebMonitorConstants.isJobData) {
      dataIDColumn = getJobDataModel().getIDColumn();
    } else {
      dataIDColumn = getStepDataModel().getBeginnTimeColumn();
    }

    int[] selected = getSelectedRows();
    // Clearing first means only the latest backup is kept, and an empty selection restores to
    // nothing.
    selectedRows.clear();
    if (selected.length != 0) {
      for (int i = 0; i < selected.length; i++) {
        String dataID = new String();
        dataID = (String) getModel().getValueAt(selected[i], dataIDColumn);
        selectedRows.add(dataID);
      }
    }
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + "# leave");
    }
  }

  /**
   * This method restores selected rows using the rows dataID field (job IDs or step starttimes).
   * It makes use of previously backed up selectedRows object.
   */
  protected void restoreSelection() {
    if (debug) {
      logger.debug("Entered WebMonitorClientTable#restoreSelection");
    }
    int dataIDColumn;
    // Step table contains only beginn time
    if (dataKind == WebMonitorConstants.isJobData) {
      dataIDColumn = getJobDataModel().getIDColumn();
    } else {
      dataIDColumn = getStepDataModel().getBeginnTimeColumn();
    }

    // The found rows are added to the current selection without clearing it; if several rows share
    // the same value, all of them are selected.
    for (int i = 0; i < getModel().getRowCount(); i++) {
      String value = (String) getModel().getValueAt(i, dataIDColumn);

      Iterator iter = selectedRows.iterator();
      while (iter.hasNext()) {
        String entry = (String) iter.next();
        if (entry.equals(value)) {
          selectionModel.addSelectionInterval(i, i);
        }
      }
    }
    if (debug) {
      logger.debug("Leaving WebMonitorClientTable#restoreSelection");
    }
  }

  /**
   * This method iterates through selected rows and fetches values from the corresponding cells, given by the column parameter<br>
   * Returns a vector of these String values.
   * @param column
   * @return vector of strings.
   */

  protected Vector getSelectedValues(int column) {
    int selectedRows[] = getSelectedRows();
    Vector result = new Vector();
    if (selectedRows.length != 0) {
      for (int i = 0; i < selectedRows.length; i++) {
        String dataID = new String();
        dataID = (String) getModel().getValueAt(selectedRows[i], column);
        result.add(dataID);
      }
    }

    //If there are only two values in the Vector and
    //both are the same, then delete the 2nd value
    if (result.size() == 2) {
      if (result.firstElement().equals(result.lastElement())) {
        result.removeElementAt(1);
      }
    }

    //delete empty keys
    for (int i = 0; i < result.size();) {
      if (((String) result.get(i)).equals("")) {
        result.remove(i);
      } else {
        i++;
      }
    }
    return result;
  }

  /**
   * This method iterates through a list of rows (that need selection again) and selects the given
   * column ID (jobID or stepBeginTime)
   * Parameters:<br>
   * - dataRows: vector containing jobIDs of jobTable or beginntimes of stepTable, to reselect them.<br>
   * - column: to know which column to select<br>
   * @param dataRows Vector of rows
   * @param column index of the column whose values are compared with dataRows.
   */

  public void selectRows(Vector dataRows, int column) {
    String METHOD_NAME = "selectRows(Vector rowConditions, int column)";
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + "#Enter");
    }
    boolean selected = false;
    if (dataRows.size() != 0) {
      for (int i = 0; i < getRowCount(); i++) {
        String value = (String) getModel().getValueAt(i, column);
        Iterator iter = dataRows.iterator();
        while (iter.hasNext()) {
          String entry = (String) iter.next();
          if (entry.equals(value)) {
            selectionModel.addSelectionInterval(i, i);
            selected = true;
            if (debug) {
              logger.debug(CN + "." + METHOD_NAME + "#Selecting row " + i);
            }
          }
        }
      }
    }
    if (!selected && dataRows.size() != 0) {
      if (debug) {
        logger.debug(CN + "." + METHOD_NAME + "#IDs size = " + dataRows.size()
                + " but NO Row has been selected !!");
      }
    }
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + "#Leave");
    }
  }


  /**
   * This method stores the current sorting status of the columns and turns sorting
   * off for each of them.
   */

  protected void resetSortingStatus() {
    // The measured count is overwritten at once: 7 columns are saved for the job table and 11 for
    // the step table.
    columnCount = getColumnCount();
    //Removed: ID column is hidden, it is the no SORT  column
    if (dataKind == WebMonitorConstants.isJobData) {
      columnCount = 7;
    } else {
      columnCount = 11;
    }

    sortingStatus = new Integer[columnCount];
    for (int i = 0; i < (columnCount); i++) {
      sortingStatus[i] = new Integer(tableSorter.getSortingStatus(i));
      // Each column's sort state is saved and then set to 0 (unsorted), so data can be replaced
      // without the sorter reordering rows.
      tableSorter.setSortingStatus(i, 0);
    }
  }


  /**
   * This method restores the sorting status of the columns that was stored by
   * resetSortingStatus().
   */
  protected void setSortingStatus() {
    for (int i = 0; i < columnCount; i++) {
      tableSorter.setSortingStatus(i, sortingStatus[i].intValue());
    }
  }

  /**
   * Sizes each column to fit its header or widest cell text in the table font, plus 10 pixels of
   * padding. For example, with a 40-pixel header and cells of 30 and 70 pixels, the width becomes
   * 80. A table with no rows, or a column whose values are all null, gets a width of 0.
   */
  protected void autosizeColumns() {
    int numRows, numColumns;
    int columnWidth[];
    String columnName;
    int stringWidth, tempWidth;

    numColumns = getColumnCount();
    numRows = getRowCount();
    columnWidth = new int[numColumns];

    Object value = null;

    for (int i = 0; i < numColumns; i++) {
      columnName = getColumnName(i);
      // Widths are measured with the font metrics of the table's font.
      stringWidth = getFontMetrics(getFont()).stringWidth(columnName);
      for (int j = 0; j < numRows; j++) {
        value = getValueAt(j, i);
        if (value != null) {
          tempWidth = getFontMetrics(getFont()).stringWidth(value.toString());
          if (tempWidth > stringWidth) {
            columnWidth[i] = tempWidth + 10;
            stringWidth = tempWidth;
          } else {
            columnWidth[i] = stringWidth + 10;
          }
        }
      }
    }
    // The result is also stored in columnwidth, so a later updateJobs keeps these widths.
    columnwidth = columnWidth;
    setPrefferedColumnWidth(columnWidth);
  }


  /**
   * Each layout entry is a Vector of Strings: element 0 is the header, 1 the visibility ("no"
   * hides), 2 the 1-based column position and 4 the width. Hidden positions are collected and
   * removed; visible ones and the id column go into columnMap.
   */
  protected void applyLayout(Vector layout) {
    String METHOD_NAME = "applayLayout";
    logger.info(CN + "." + METHOD_NAME + " #enter");
    columnWidth = new int[layout.size()];
    Vector columns = new Vector();
    List deleteRows = new ArrayList();
    int lastID = -1;
    //get user configuration
    for (int i = 0; i < layout.size(); i++) {
      // The width is parsed before the null check, so an entry with a non-numeric width throws
      // NumberFormatException instead of reaching the corrupt-config log.
      columnWidth[i] = Integer.parseInt((String) ((Vector) layout.get(i)).get(4));
      String header = (String) ((Vector) layout.get(i)).get(0);
      String vis = (String) ((Vector) layout.get(i)).get(1);

      // A missing header or visibility value stops the method before any widths are applied or
      // columns removed.
      if (vis == null || header == null) {
        logger.error(CN + "." + METHOD_NAME + " #config-file is corrupt, error while reading layout configuration, check syntax in config.xml!");
        return;
      } else {
        // The id column is kept even when it is configured as hidden.
        if (header.equals("id")) {
          if (vis.equals("no")) {
            logger.warn(CN + "." + METHOD_NAME + "# ID column is configured as NOT VISIBLE but the ID column is neccessary!Ignoring it... !");
          }
          int myColumn = Integer.parseInt((String) ((Vector) layout.get(i)).get(2));
          // Converts the 1-based position into a zero-based visible index, counting only hidden
          // columns that appear earlier in the layout. For example, position 5 after two hidden
          // columns gives 2.
          idColumn = myColumn - deleteRows.size() - 1;
          columns.add(new Integer(myColumn));
        } else {
          Integer position = new Integer((String) ((Vector) layout.get(i)).get(2));
          if (vis.equals("no")) {
            deleteRows.add(position);
          } else {
            columns.add(position);
          }
        }
      }
    }
    Collections.sort(columns);
    //transform into an array for further use
    columnMap = new int[columns.size()];
    for (int i = 0; i < columns.size(); i++) {
      columnMap[i] = ((Integer) columns.get(i)).intValue();
    }
    //and set column width
    setPrefferedColumnWidth(columnWidth);
    removeColumns(deleteRows);

    logger.debug(CN + "." + METHOD_NAME + " #leave");
  }

  /**
   * Falls back to the column widths that the active data model read from its XML configuration.
   */
  protected void defaultsizeColumns() {
    if (dataKind == WebMonitorConstants.isJobData) {
      setPrefferedColumnWidth(jobDataModel.getXMLColumnwidth());
    } else if (dataKind == WebMonitorConstants.isStepData) {
      setPrefferedColumnWidth(stepDataModel.getXMLColumnwidth());
    }
  }

  /**
   * Expects 1-based model positions; sorting them ascending makes the shift correction work. For
   * example, removing positions [2,4] removes index 1 and then index 4-1-1=2.
   */
  protected void removeColumns(List deleteRows) {
    Collections.sort(deleteRows);
    Iterator iter = deleteRows.iterator();
    int myCount = 0;
    // positions are 1-based; every removed column shifts the following ones
    // one to the left, so the number of already removed columns is subtracted
    TableColumnModel tColumnModel = getColumnModel();
    while (iter.hasNext()) {
      Integer index = (Integer) iter.next();
      Object tempObj = tColumnModel.getColumn(index.intValue()-1-myCount);
      tColumnModel.removeColumn((TableColumn) tempObj);
      myCount++;
    }
  }


  /**
   * Colors cells whose text equals a localized job state name: yellow for waiting and queued
   * states, green for running, red for canceled or failed jobs, orange for non-critical errors and
   * white for jobs that finished OK. Selected cells get a darker shade of the same color.
   */
  class Renderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;

	public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column) {
      Component c = super.getTableCellRendererComponent(table,
              value,
              isSelected,
              hasFocus,
              row,
              column);
      String METHOD_NAME = "getTableCellRendererComponent(): ";
      try {
        //reset the background of unselected cells
        if (!isSelected) {
          // Renderer components are reused across cells, so the background must be reset;
          // otherwise a colored state would carry over to unrelated cells.
          c.setBackground(Color.white);
        }
        // Non-String values throw ClassCastException here; the catch below only logs it and still
        // returns the component from super.
        String str = (String) value;
        setToolTipText(str);

        if (WebMonitorClient.getGUIResourceString("JobState_STARTABLE").equals(str)) {
          if (isSelected) {
            c.setBackground(WebMonitorConstants.STATE_COLOR_YELLOW.darker());
          } else {
            c.setBackground(WebMonitorConstants.STATE_COLOR_YELLOW);
          }
        }
        if (WebMonitorClient.getGUIResourceString("JobState_RUNNABLE").equals(str)) {
          if (isSelected) {
            c.setBackground(WebMonitorConstants.STATE_COLOR_YELLOW.darker());
          } else {
            c.setBackground(WebMonitorConstants.STATE_COLOR_YELLOW);
          }
        }
        if (WebMonitorClient.getGUIResourceString("JobState_DISPATCHED").equals(str)) {
          if (isSelected) {
            c.setBackground(WebMonitorConstants.STATE_COLOR_YELLOW.darker());
          } else {
            c.setBackground(WebMonitorConstants.STATE_COLOR_YELLOW);
          }
        }
        if (WebMonitorClient.getGUIResourceString("JobState_RUNNING").equals(str)) {
          logger.debug("running cell intern");
          if (isSelected) {
            c.setBackground(WebMonitorConstants.STATE_COLOR_GREEN.darker());
          } else {
            c.setBackground(WebMonitorConstants.STATE_COLOR_GREEN);
          }
        }
        if (WebMonitorClient.getGUIResourceString("JobState_CANCELED").equals(str)) {
          if (isSelected) {
            c.setBackground(WebMonitorConstants.STATE_COLOR_RED.darker());
          } else {
            c.setBackground(WebMonitorConstants.STATE_COLOR_RED);
          }
        }
        if (WebMonitorClient.getGUIResourceString("JobState_WAITING_FOR_RESOURCE").equals(str)) {
          if (isSelected) {
            c.setBackground(WebMonitorConstants.STATE_COLOR_YELLOW.darker());
          } else {
            c.setBackground(WebMonitorConstants.STATE_COLOR_YELLOW);
          }
        }
        if (WebMonitorClient.getGUIResourceString("JobState_WAITING_FOR_TRIGGER").equals(str)) {
          if (isSelected) {
            c.setBackground(WebMonitorConstants.STATE_COLOR_YELLOW.darker());
          } else {
            c.setBackground(WebMonitorConstants.STATE_COLOR_YELLOW);
          }
        }
        if (WebMonitorClient.getGUIResourceString("JobState_FINISHED_OK").equals(str)) {
          if (isSelected) {
            c.setBackground(Color.white.darker());
          } else {
            c.setBackground(WebMonitorConstants.STATE_COLOR_WHITE);
          }
        }
        if (WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR").equals(str)) {
          if (isSelected) {
            c.setBackground(WebMonitorConstants.STATE_COLOR_RED.darker());
          } else {
            c.setBackground(WebMonitorConstants.STATE_COLOR_RED);
          }
        }
        if (WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR_NONCRITICAL").equals(str)) {
          if (isSelected) {
            c.setBackground(WebMonitorConstants.STATE_COLOR_ORANGE.darker());
          } else {
            c.setBackground(WebMonitorConstants.STATE_COLOR_ORANGE);
          }
        }

        //Now color the latest End Time according to comparison with estimated end time
        String estEndTimeStr = WebMonitorClient.getGUIResourceString("JobTable_Estimated_End");
        String latestEndTimeStr = WebMonitorClient.getGUIResourceString("JobTable_LATEST_END");
        int estEndTimeColumn = -1;
        int latestEndColumn = -1;
        // The end-time columns are located by their localized header names on every call, so the
        // check follows any hiding or reordering of columns.
        for (int col = 0; col < table.getColumnCount(); col++) {
          if (table.getColumnName(col).equals(estEndTimeStr)) {
            estEndTimeColumn = col;
          }
          if (table.getColumnName(col).equals(latestEndTimeStr)) {
            latestEndColumn = col;
          }
        }

        //Both columns found: Now compare them:
        if (estEndTimeColumn != -1 && latestEndColumn != -1) {
          //we found our two columns. now compare their values:
          if (column == latestEndColumn) {
            String estimatedEndTimeStr = (String) table.getValueAt(row, estEndTimeColumn);
            String latestEndTimeStr2 = (String) table.getValueAt(row, latestEndColumn);
            // "unknown" estimates and single-space latest ends are skipped. Otherwise both are
            // parsed with kk (hours 1-24), and the latest end cell turns red when the estimate is
            // later. For example, an estimate of 12:30 and a latest end of 12:00 is colored red.
            if (!estimatedEndTimeStr.equals("unknown") && !latestEndTimeStr2.equals(" ")) {
              SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
              long estEndTime = sdformat.parse(estimatedEndTimeStr).getTime();
              long latestEndTime = sdformat.parse(latestEndTimeStr2).getTime();
              if (estEndTime > latestEndTime) {
                if (isSelected) {
                  c.setBackground(WebMonitorConstants.STATE_COLOR_RED.darker());
                } else {
                  c.setBackground(WebMonitorConstants.STATE_COLOR_RED);
                }
              }
            }
          }
        }

      } catch (Throwable t) {
        logger.error(METHOD_NAME + t.toString());
      }
      return c;
    }
  }

  /**
   * A new renderer instance is created on each call.
   */
  protected TableCellRenderer getCellRenderer() {
    TableCellRenderer tcr = new Renderer();
    return tcr;
  }

  protected TableCellRenderer getIconRenderer() {
    TableCellRenderer tcr = new IconRenderer();
    return tcr;
  }

  /**
   * Shows a progress value as a bar icon with the percentage text on its left.
   */
  class IconRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 0L;

	public IconRenderer() {
      super();

    }

    public void setValue(Object value) {
      String METHOD_NAME = "setValue";
      // The cell value must be a String that holds an integer; anything else throws before the try
      // block and is not caught here.
      int val = Integer.parseInt((String) value);

      int width = 90;
      int height = 200;

      this.setFocusable(false);
      this.setBackground(WebMonitorConstants.STATE_COLOR_WHITE);
      this.setForeground(Color.BLACK);

      try {
        Color col = WebMonitorConstants.PROGRESS_DARK_GRAY;
        String text;
        // A positive value is shown as text zero-padded to four characters, e.g. 5 becomes "005%"
        // and 100 stays "100%". Zero or negative values show no text and a white bar drawn at full
        // length.
        if (val > 0) {
          text = val + "%";
          while (text.length() < 4) {
            text = 0 + text;
          }
        } else {
          text = "";
          col = WebMonitorConstants.STATE_COLOR_WHITE;
          val = 100;
        }
        removeAll();
        setIcon(new WebMonitorClientTableLoadIcon(width, height, val, col));
        setHorizontalTextPosition(LEFT);

        setText(text);
      } catch (Exception e) {
        logger.error(METHOD_NAME + e.toString());
      }
    }
  }

  /**
   * This method handles the updating of the tables datamodel when a new message (from
   * server) was received.<br>
   * @param data  Vector object containing the message to be processed.
   * @param kind  Operation kind, to determine either if the steptable or the jobtable has to be filled with data.
   */
  protected void update(Vector data, int kind) {
    String METHOD_NAME = "update(Vector data, int dataKind)";
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + "# enter");
    }
    try {
      // Empty data means nothing can stay selected, so the selection is cleared and the status bar
      // count reset before the model is emptied.
      if (data.size() == 0) {
        this.clearSelection();
        updateStatusBar();
      }

      // isJobData is the job table and isStepData the step table. Any other kind only revalidates
      // and repaints.
      if (WebMonitorConstants.isJobData == kind) {

        int dataIDColumn = getJobDataModel().getIDColumn();
        Vector selectedValues = getSelectedValues(dataIDColumn);

        // The model update may rebuild rows, which is why the keys were read before this call and
        // not after it.
        jobDataModel.update(data);

        selectRows(selectedValues, dataIDColumn);
      }
      if (WebMonitorConstants.isStepData == kind) {
        int dataIDColumn = getStepDataModel().getBeginnTimeColumn();
        Vector selectedValues = getSelectedValues(dataIDColumn);

        stepDataModel.update(data);

        selectRows(selectedValues, dataIDColumn);
      }
      this.validate();
      this.repaint();
    } catch (Throwable t) {
      logger.error("Got Exception in update(Vector, int) ", t);
      // After logging, the failure is rethrown unchecked, so callers see data errors instead of a
      // table that is silently half-updated.
      throw new RuntimeException(t);
    }
    this.revalidate();
    this.repaint();
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + "# leave");
    }
  }

  /**
   * This method sets given column widths for the tables column to the preferred
   * width settings accordingly.
   * @param columnwidth containing width of each column in a column width representation of the other types in this class.
   */

  protected void setPrefferedColumnWidth(int[] columnwidth) {
    String MSG = "setPrefferedColumnWidth(";
    for (int i = 0; i < columnwidth.length; i++) {
      MSG = MSG + columnwidth[i] + ",";
    }
    MSG = MSG + ");";
    if (debug) {
      logger.debug(CN + "." + MSG + "# enter");
    }
    try {
      // The loop stops before the model's last column, so that column keeps its current width. An
      // array shorter than the columns, or a model column with no view column, throws and ends the
      // loop; the exception is caught and nothing is logged.
      for (int i = 0; i < (this.getModel().getColumnCount() - 1); i++) {
        this.getColumnModel().getColumn(i).setPreferredWidth(columnwidth[i]);
      }
    } catch (Exception e) {
      e.getMessage();
    }
    if (debug) {
      logger.debug(CN + "." + MSG + "# leave");
    }
  }

  /**
   * This method retrieves the columns current column / width representation, stored in an int array.
   * @return  int[] colummwidth containing width of each column in a column width representation of the other types in this class.
   */
  protected int[] getPrefferedColumnWidth() {
    String METHOD_NAME = "getPrefferedColumnWidth";
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + "# enter");
    }
    // Uses the current actual widths, not the preferred ones, so user drags on the header are
    // captured.
    int[] columnwidth = new int[getColumnCount()];
    String MSG = "detected columnWidth: ";
    for (int i = 0; i < getColumnCount(); i++) {
      columnwidth[i] = (getColumnModel().getColumn(i).getWidth());
      MSG = MSG + columnwidth[i] + ",";
    }
    if (debug) {
      logger.debug(CN + "." + METHOD_NAME + "# leave, " + MSG);
    }
    return columnwidth;
  }

  /**
   * Rebuilds the job table around a new sorter each time it is called: the new sorter is installed
   * as the model, the configured layout is applied, the model's own sort order is set, and then
   * either the remembered widths or the configured defaults are restored.
   */
  protected void updateJobs() {
    String METHOD_NAME = "updateJobs";
    logger.info(CN + "." + METHOD_NAME + " #enter");
    currentLayout = jobDataModel.getLayout();
    tableSorter = new TableSorter();
    tableSorter.addTableSorterListener(this);
    this.tableSorter.setTableModel(jobDataModel);
    tableSorter.setTableHeader(this.getTableHeader());
    tableSorter.addTableSorterListener(this);

    // setModel recreates the columns from the sorter, so applyLayout and the width calls must come
    // after it to act on the new columns.
    setModel(tableSorter);
    applyLayout(currentLayout);
    jobDataModel.setSorting();
    if (columnwidth == null) {
      logger.debug(CN + "." + METHOD_NAME + " #call this.defaultsizeColumns()");
      this.defaultsizeColumns();
    } else {
      logger.debug(CN + "." + METHOD_NAME + " #call this.setPrefferedColumnWidth()");
      setPrefferedColumnWidth(columnwidth);
    }
    logger.debug(CN + "." + METHOD_NAME + " #leave");
  }

  /**
   * Sets up the step table only on its first call, because currentLayout2 is filled there; later
   * calls change nothing. Renderers are assigned per column before applyLayout removes the hidden
   * ones.
   */
  protected void updateSteps() {
    String METHOD_NAME = "updateSteps";
    logger.info(CN + "." + METHOD_NAME + " #enter");
    if (currentLayout2 == null) {
      currentLayout2 = stepDataModel.getLayout();
      //    sort the model and set the table

      tableSorter = new TableSorter();
      this.tableSorter.setTableModel(stepDataModel);
      tableSorter.setTableHeader(this.getTableHeader());
      tableSorter.addTableSorterListener(this);
      setModel(tableSorter);
      for (int i = 0; i < stepDataModel.getColumnCount(); i++) {
        TableColumn col = getColumnModel().getColumn(i);
        if (col.getHeaderValue() != null && col.getHeaderValue().toString().equalsIgnoreCase(WebMonitorClient.getGUIResourceString("StepTable_Agent_Progress"))) {
          col.setCellRenderer(getIconRenderer());
        } else {
          col.setCellRenderer(getCellRenderer());
        }
      }
      applyLayout(currentLayout2);
      stepDataModel.setSorting();
      defaultsizeColumns();
    }
    logger.debug(CN + "." + METHOD_NAME + " #leave");
  }

  protected TableSorter getTableSorter() {
    return tableSorter;
  }

  protected WebMonitorClientTableJobData getJobDataModel() {

    return jobDataModel;
  }

  protected WebMonitorClientTableStepData getStepDataModel() {

    return stepDataModel;
  }

  /**
   * The header's tooltip shows the full model column name under the mouse, so text cut off in
   * narrow headers can still be read.
   */
  protected JTableHeader createDefaultTableHeader() {
    return new JTableHeader(columnModel) {
      public String getToolTipText(MouseEvent e) {
        int index = -1;
        Point p = e.getPoint();
        index = columnModel.getColumnIndexAtX(p.x);
        // The view index is mapped to the model index, so the right name is shown after columns
        // have been hidden.
        index = columnModel.getColumn(index).getModelIndex();
        if (dataKind == WebMonitorConstants.isJobData)
          return jobDataModel.getColumnName(index);
        else return stepDataModel.getColumnName(index);
      }
    };
  }

  /**
   * Always counts the job table's selection through the owner, even when called on the step table;
   * the rules of getSelectedValues apply, so two identical IDs count once and empty IDs are not
   * counted.
   */
  private int countSelectedJobs() {
    return owner.getJobTable().getSelectedValues(owner.getJobTable().
            getJobDataModel().getIDColumn()).size();
  }

  /**
   * Shows the singular or plural localized text for the number of selected jobs, or clears the bar
   * when none are selected.
   */
  protected void updateStatusBar() {
    int size = countSelectedJobs();
    if (size == 1) {
      owner.setStatusBarText(size + " " + WebMonitorClient.getGUIResourceString("StatusBar_JobSelected"));
    } else if (size > 1) {
      owner.setStatusBarText(size + " " + WebMonitorClient.getGUIResourceString("StatusBar_JobsSelected"));
    } else {
      owner.setStatusBarText("");
    }
  }

  boolean contains(String string, String toFind) {
    int i;
    for (i = 0; i < string.length(); i++) {
      if (string.charAt(i) == toFind.charAt(0)) {
        return true;
      }
    }
    return false;
  }
}
