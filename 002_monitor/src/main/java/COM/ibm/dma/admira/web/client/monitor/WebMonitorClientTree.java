package COM.ibm.dma.admira.web.client.monitor;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * WebMonitorClient: Tree part of the GUI
 * 
 * All user properties are shown in a tree view. Here is the tree structure:
 * Jobs 
 *    Alias/strLoggedOn 
 *       JobType
 *          State
 *
 * Example:
 * Jobs 
 *    Alias [someuser] 
 *       ALL 
 *          RUNABLE 
 *          RUNNING 
 *          FINISHED_ERROR 
 *       SpecialJobs 
 *          STARTABLE 
 * 
 * Tree Constraints:
 * 
 *    - only Vector containing strings can be created e.g:
 *      rootNode-->Jobs-->Alias/unknown strLoggedOn -->JobType-->State
 *    - no Node can only be empty e.g.:
 *      rootNode-->Jobs-->Alias/unknown strLoggedOn
 *      even with no states to display the complete tree must be created.
 * 
 */
public class WebMonitorClientTree extends JTree {
    
  private WebMonitorClient    owner         = null;
  private DefaultMutableTreeNode root          = null;
  private TreePath            defaultExpandPath = null;
  private String              CN            = "WebMonitorClientTree";

  private String              selected_DB   = null;
  private String              selected_State= null;
  private String              selected_JobType = null;
  private HashMap map;
  private DefaultTreeModel model;
    
  /** 
   * Create the Object
   */
  public WebMonitorClientTree( WebMonitorClient owner ){
    // The owner must be non-null; the constructor reads its connection data and the mouse handler
    // calls back into it.
    this.owner = owner;
    this.putClientProperty( "JTree.lineStyle", "Angled");
    // create name mapper to get back to the origin DB name
    map = new HashMap();

    // get root node
    root = new DefaultMutableTreeNode( WebMonitorClient.getGUIResourceString( "Tree_root" ));
    // create all DB alias nodes first
    Iterator iDB = owner.getConnectionDataForDBAlias().keySet().iterator();
    // Adds one child of root per connection key, as plain alias text without a user suffix, in the
    // key set's iteration order.
    while ( iDB.hasNext() ){
      Object next = iDB.next();
      // create and add a DB node to root
      String strNode = (String) next.toString();
      DefaultMutableTreeNode DBalias = new DefaultMutableTreeNode( strNode );
      root.add(DBalias);
    }
    // single selection, border and cell renderer
    getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
    setBorder( BorderFactory.createEtchedBorder() );
    setCellRenderer( new Renderer() );
    setScrollsOnExpand( false );
    setShowsRootHandles( true );
    // The root stays hidden, so the alias nodes show as top-level rows; the root handles give them
    // expand controls.
    setRootVisible( false );
    addTreeWillExpandListener( new ExpansionListener() );
    // set the tree model
    model = new DefaultTreeModel( root );
    // Later edits change node user objects directly, which fire no model events, so every mutator
    // calls reload() to repaint.
    setModel( model);
     
    // handle mouse click on tree's leaf
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent ev) { 
        // A press outside any row yields no path and is ignored.
        TreePath path = getPathForLocation( ev.getX(), ev.getY() );
        if (path == null)
          return;
        
        // Only the first press of a click counts; the second press of a double click has a click
        // count of 2 and changes nothing.
        if (ev.getClickCount() == 1) {
          // get node path and take the path strings
          Vector v = getTreeVector(path);
          DefaultMutableTreeNode currentTreeNode = (DefaultMutableTreeNode) path
              .getLastPathComponent();
          if (currentTreeNode != null) {
            // for now we only need the vector because the path, 
            // which is the complete path will be created every time
            // instead the State is stored and set with null if no State is
            // selected. So when updating the tree we can check them 
            // against the states found in the corresponding state sub tree
            selected_DB = (String) v.lastElement();
            // Depth comes from getTreeVector's leaf-first list: size 1 is an alias, 2 a job type,
            // 3 a state. Example: [RUNNING, ALL, "Alias [someuser]"].
            if (v.size() == 2) selected_JobType = (String) v.firstElement();
            else if (v.size() == 3) selected_JobType = (String) v.elementAt(1);
            else selected_JobType = null;
            if (v.size() == 3)
              selected_State = (String) v.firstElement();
            else
              selected_State = null;
            // Notify the owner only after the selection fields are updated, so it reads the new
            // selection.
            owner.actionPerformed_Tree();
          }
        }
      }
    });
  }
  /**
   * Show DB selected based on
   * @param dbAlias
   */
  protected void showDBSelection( String dbAlias ){
    for ( int i = 0; i < root.getChildCount(); i++){
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) root.getChildAt(i);
      String strNode = (String) node.getUserObject();
      if ( strNode.equals( dbAlias ) ){
        // The match is on exact node text, so once a user suffix is attached, the plain alias no
        // longer matches.
        setSelectionPath( new TreePath( node.getPath()));
      }
    }
  }
  
  /**
   * set Selected DB name
   * @param string
   */
  protected void setSelected_DB(String string){
    selected_DB = string;
  }
  /**
   * get Selected DB name
   * @return string
   */
  protected String getSelected_DB(){
    // Drops the " [user]" suffix along with the space before it, e.g. "Alias [someuser]" gives
    // "Alias". selected_DB must be set before this is called.
    int index = selected_DB.indexOf("[");
    if ( index != -1)
      return selected_DB.substring(0, index - 1);
    else
      return selected_DB;
  }

  /**
   * set Selected State
   * @param string
   */
  protected void setSelected_State(String string){
    selected_State = string;
  }
  /**
   * get Selected State
   * @return string
   */
  protected String getSelected_State(){
    return selected_State;
  }
  /**
   * Method getSelected_JobType.
   * @return String
   */
  protected String getSelected_JobType() {
    return selected_JobType;
  }

  /**
   * get node based on node string
   * @return DefaultMutableTreeNode
   */
  protected DefaultMutableTreeNode getNodeforDBAliasWithName( String dbAlias ){
  // loops all db nodes to get to the searched db node
    Enumeration nodes = root.children();
    // map links a plain alias to its decorated text "alias [user]", so a node is found whichever
    // form it currently shows. Returns null when neither form matches.
    String mappedName = (String) map.get( dbAlias);
    while ( nodes.hasMoreElements() ){
      // get next node
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
      // get node string
      String strNode = (String) node.getUserObject();
      if ( strNode.equals( dbAlias) ) 
        return node;
      if ( strNode.equals( mappedName) ) 
        return node;
    }
    return null;
  }

  /**
   * remove all branches from the database alias node
   * @param db
   */
  protected void removeBranchStateFromDBAlias( String db ){
    // get node
    DefaultMutableTreeNode node = getNodeforDBAliasWithName(db);
    // db must name an existing alias node; a null lookup result throws here.
    TreePath treePath = new TreePath( node.getPath());
    node.removeAllChildren();
    removeLoggedOnUserFromDBString(node);
    // collapse the node
    collapsePath(treePath);
    ((DefaultTreeModel) getModel()).reload();
  }

  /**
   * add the job type branches with their states to the database alias node
   * @param dbAlias
   * @param states
   * @param alpha sort the job types alphabetically
   */
  protected void addBranchStatesToDBAlias( String dbAlias, HashMap states, boolean alpha){
    // get DB alias node
    DefaultMutableTreeNode node = getNodeforDBAliasWithName( dbAlias);
    // collect the job type names
    Vector v = new Vector();
    // add job type ALL
    v.add( WebMonitorClient.getGUIResourceString("JobNode_ALL"));
    // Only the map's values are used, as job type names; the keys are ignored.
    Iterator iter = states.keySet().iterator();
    while ( iter.hasNext() ){
      Object state = iter.next();
      v.add( states.get(state));
    }
    // When sorting, "ALL" loses its first place and is sorted with the rest; the values must be
    // mutually comparable, e.g. Strings.
    if (alpha)  Collections.sort ( v );
    for ( int i = 0; i < v.size(); i++ ){
      DefaultMutableTreeNode branchState = new DefaultMutableTreeNode( v.get( i ));
      // create all jobstates possible into each jobtype
      {
        // Every job type gets all seven states, even ones with no jobs, so the tree always has its
        // full depth.
        branchState.add( new DefaultMutableTreeNode( WebMonitorClient.getGUIResourceString("JobState_STARTABLE")));
        branchState.add( new DefaultMutableTreeNode( WebMonitorClient.getGUIResourceString("JobState_RUNNABLE")));
        branchState.add( new DefaultMutableTreeNode( WebMonitorClient.getGUIResourceString("JobState_RUNNING")));
        branchState.add( new DefaultMutableTreeNode( WebMonitorClient.getGUIResourceString("JobState_FINISHED_OK")));
        branchState.add( new DefaultMutableTreeNode( WebMonitorClient.getGUIResourceString("JobState_CANCELED")));
        branchState.add( new DefaultMutableTreeNode( WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR")));
        branchState.add( new DefaultMutableTreeNode( WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR_NONCRITICAL")));
      }
      // add into node
      node.add(branchState);
    }

    // add node into root
    root.add(node);
    // create path for the default expanded branch
    defaultExpandPath = new TreePath ( ((DefaultMutableTreeNode)node.getFirstChild()).getPath());
    // display changed root
    ((DefaultTreeModel) getModel()).reload();
  }

  /**
   * show or remove the logged on user at the database alias node
   * @param db
   * @param strLoggedOn
   */
  protected void updateDBInformation( String db, String strLoggedOn ){
    // get node
    DefaultMutableTreeNode node = getNodeforDBAliasWithName(db);
    // add userID to db alias
    if ( strLoggedOn.length() > 0 ){
      // The suffix starts with a space, which removeLoggedOnUserFromDBString and getSelected_DB
      // rely on when they cut at index - 1.
      String oldDBString = node.getUserObject().toString();
      String dbAlias = oldDBString + " [" + strLoggedOn + "]";
      node.setUserObject(dbAlias);
      map.put(db, dbAlias );
    } else {
      // An empty strLoggedOn means no user; strLoggedOn must not be null.
      removeLoggedOnUserFromDBString(node);
      // remove from mapper
      map.remove( db );
    }
    // display changed root
    ((DefaultTreeModel) getModel()).reload();
  }
  
  /**
   * 
   * @param node
   */
  private void removeLoggedOnUserFromDBString( DefaultMutableTreeNode node ){
    String oldDBString = node.getUserObject().toString();
    // check if user is attached
    int index = oldDBString.indexOf("[");
    // Cuts at the first "[", so every appended suffix goes at once. A "[" at index 0 would make
    // substring(0, -1) throw.
    if ( index != -1){
      // remove userID from db alias
      String dbAlias = oldDBString.substring(0, index - 1);
      node.setUserObject(dbAlias);
    }
  }
  /**
   * 
   * @param path
   */
  private Vector getTreeVector( TreePath path ){
    // Returns node texts from the clicked node up to the root, leaf first and root excluded.
    DefaultMutableTreeNode currentTreeNode = (DefaultMutableTreeNode) path.getLastPathComponent();
    // get node path and take the path strings
    Vector v = new Vector();  
    // root = jobs
    String strRoot = new String( currentTreeNode.getRoot().toString());
    // walk up the hierarchy up to the root
    DefaultMutableTreeNode node = currentTreeNode;
    // The walk stops by text, not identity, so a node whose text equals the root's would end it
    // early.
    while ( !strRoot.equals( node.toString())){
      v.add( node.toString());
      node = (DefaultMutableTreeNode) node.getParent();
    }
    return v;
  }

  /**
   * handle tree design
   */
  private class Renderer extends DefaultTreeCellRenderer{
     
    /**
     * Icons are chosen by comparing the displayed text with the same localized resource strings
     * used to build the nodes. Unmatched nodes keep the default icon.
     */
    public Component getTreeCellRendererComponent(
          JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
       // The super call sets text, colors and the default icon first; setIcon below only overrides
       // the icon.
       super.getTreeCellRendererComponent( tree, value, sel, expanded, leaf, row, hasFocus );
       // lookup for special nodes
       String strLeaf = value.toString();
       if ( strLeaf.equals( WebMonitorClient.getGUIResourceString("JobState_STARTABLE")) ){
         setIcon( WebMonitorClient.getTreeIcon( WebMonitorConstants.STATE_COLOR_YELLOW ));
       } else if ( strLeaf.equals( WebMonitorClient.getGUIResourceString("JobState_RUNNABLE")) ){
         setIcon( WebMonitorClient.getTreeIcon( WebMonitorConstants.STATE_COLOR_YELLOW ));
       } else if ( strLeaf.equals( WebMonitorClient.getGUIResourceString("JobState_RUNNING")) ){
         setIcon( WebMonitorClient.getTreeIcon( WebMonitorConstants.STATE_COLOR_GREEN ));
       } else if ( strLeaf.equals( WebMonitorClient.getGUIResourceString("JobState_CANCELED")) ){
         setIcon( WebMonitorClient.getTreeIcon( WebMonitorConstants.STATE_COLOR_RED ));
       } else if ( strLeaf.equals( WebMonitorClient.getGUIResourceString("JobState_FINISHED_OK")) ){
           setIcon( WebMonitorClient.getTreeIcon( WebMonitorConstants.STATE_COLOR_WHITE) );
       } else if ( strLeaf.equals( WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR_NONCRITICAL")) ){
         setIcon( WebMonitorClient.getTreeIcon( WebMonitorConstants.STATE_COLOR_ORANGE ));
       } else if ( strLeaf.equals( WebMonitorClient.getGUIResourceString("JobState_FINISHED_ERROR")) ){
         setIcon( WebMonitorClient.getTreeIcon( WebMonitorConstants.STATE_COLOR_RED ));
      }
      return this;
    }
  }

  /** 
   * expansion listener without any action
   */
  private class ExpansionListener implements javax.swing.event.TreeWillExpandListener {

    /**
     * Never throws ExpandVetoException, so no expand or collapse is ever vetoed.
     */
    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
        event.getPath();
    }

    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
        event.getPath();
    }
  }
  
  /**
   * 
   * @return TreePath
   */
  protected TreePath getDefaultExpandPath(){
    return defaultExpandPath;
  }
}
