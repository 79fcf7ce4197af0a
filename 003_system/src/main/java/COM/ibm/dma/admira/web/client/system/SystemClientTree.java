/*
 * Shows each database alias as a top-level row of a Swing tree and fills it on demand with
 * category nodes and labelled leaves taken from data vectors. The constructor builds one alias
 * node per key of the owner's connection data under a hidden root. activateServer must run for an
 * alias before either update method, because both read the alias node's children at index 0
 * (agents) and 1 (users) that it adds. The selection, expansion and mouse listeners keep
 * selectedNode, expandedTreeNodes and objectName/objectType current, and the mouse listener hands
 * presses back to the owner to refresh its tables or show a popup.
 */
package COM.ibm.dma.admira.web.client.system;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

public class SystemClientTree extends JTree {

    /**
     * Payload of every node below the root: the label is what the tree shows, dbAlias ties any
     * node back to its alias node, and type picks the refresh call, the popup and the icon rule;
     * isLeaf is kept here, while the renderer's leaf flag comes from the model's child count.
     */
    protected class SystemClientTreeUserObject {
        private boolean isLeaf;
        private String label;
        private String dbAlias;
        private int type;

        /**
         * @param label
         * @param dbAlias
         * @param type
         * @param isLeaf
         */
        public SystemClientTreeUserObject( String label, String dbAlias, int type, boolean isLeaf) {
            super();
            this.label = label;
            this.type = type;
            this.isLeaf = isLeaf;
            this.dbAlias = dbAlias;
        }

        /**
         * @return Returns the dbAlias.
         */
        protected String getDbAlias() {
            return dbAlias;
        }

        /**
         * @param dbAlias
         *            The dbAlias to set.
         */
        protected void setDbAlias(String dbAlias) {
            this.dbAlias = dbAlias;
        }

        /**
         * @return Returns the isLeaf.
         */
        protected boolean isLeaf() {
            return isLeaf;
        }

        /**
         * @param isLeaf
         *            The isLeaf to set.
         */
        protected void setLeaf(boolean isLeaf) {
            this.isLeaf = isLeaf;
        }

        /**
         * @return Returns the label.
         */
        protected String getLabel() {
            return label;
        }

        /**
         * @param label
         *            The label to set.
         */
        protected void setLabel(String label) {
            this.label = label;
        }

        /**
         * @return Returns the type.
         */
        protected int getType() {
            return type;
        }

        /**
         * @param type
         *            The type to set.
         */
        protected void setType(int type) {
            this.type = type;
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#toString()
         */
        public String toString() {
            // DefaultMutableTreeNode.toString delegates to this, so the renderer,
            // createListFromEnumeration and getChildWithNameFromParent all see the label,
            // including any " [..]" suffix added by activateServer.
            return label;
        }

    }

    // used for debugging and logging
    private static final Logger logger = Logger.getLogger(SystemClientTree.class);
    /**
     * Lets the inner mouse listener reach the tree's owner and getPathForLocation; it is the same
     * object as SystemClientTree.this.
     */
    private final SystemClientTree tree = this;

    private final String CN = "SystemClientTree";
    private boolean debug;
    
    // Tree Constant Declaration
    private int nodeNr;
    /**
     * Alias nodes in the order the owner's key set yielded them at construction; later label
     * changes do not touch this list.
     */
    protected Vector dbAlias;
    /**
     * Maps a plain alias to its extended label while the alias is active, so
     * getNodeforDBAliasWithName can still find a node whose label no longer equals the alias.
     * Filled by activateServer, cleared by deactivateServer.
     */
    protected HashMap labelMap = null;
    /**
     * Declarations
     */
    protected SystemClientAdmin owner;
    /**
     * Last node added to the selection, or null after a deselection; showPopup reads this, not the
     * node under the mouse.
     */
    protected DefaultMutableTreeNode selectedNode = null;
    /**
     * TreePaths reported expanded and not yet collapsed, kept without duplicates by the expansion
     * listener.
     */
    protected Vector expandedTreeNodes = null;

    protected DefaultMutableTreeNode root;

    /**
     * Rebuilt on each qualifying showPopup call, so it only ever holds the most recent menu.
     */
    protected SystemClientPopupMenu PopupMenu;

    /**
     * Label of the node last pressed with the mouse; mouseReleased wraps it as the popup data, so
     * a press that misses every node leaves the previous value in place.
     */
    private String objectName = null;

    /**
     * Type of the node last pressed, copied from its user object.
     */
    private int objectType;

    /**
     * Type of the first child added under an active alias; presses on it refresh the agent table
     * for the whole alias and it qualifies for the popup.
     */
    protected final int TYPE_AGENTS = 1;

    /**
     * Type of the second child under an active alias; presses on it refresh the user table for the
     * whole alias.
     */
    protected final int TYPE_USERS = 2;

    /**
     * Constructor
     * 
     * @param parent
     */
    public SystemClientTree(final SystemClientAdmin parent) {

        final String constructorInfo = "SystemClientTree(" + parent + ")[Konstruktor]";

        this.debug = logger.isDebugEnabled();
        if (this.debug)
            logger.debug(this.CN + "," + constructorInfo + " #start ");

        this.owner = parent;
        this.labelMap = new HashMap();

        // Create Selection Registry of expanded Nodes
        this.expandedTreeNodes = new Vector();

        // Create Root Node and Alias Node's for each registered DB
        this.root = new DefaultMutableTreeNode(this.getResourceString("SystemClientTreeServer"));

        this.dbAlias = new Vector();

        // One alias node per key of the owner's connection-data map, in that map's iteration
        // order. Alias nodes get type 0, which matches no case in the mouse listener, showPopup or
        // the renderer.
        for (final Iterator aliases = parent.getConnectionDataForDBAlias().keySet().iterator(); aliases.hasNext();) {

            final String dbAliasName = aliases.next().toString();
            final DefaultMutableTreeNode alias = new DefaultMutableTreeNode(new SystemClientTreeUserObject(dbAliasName, dbAliasName, 0, false));

            this.root.add(alias);
            this.dbAlias.add(alias);
        }

        // The model is installed only after all alias nodes exist, so no insert events are needed
        // for them.
        this.setModel(new DefaultTreeModel(this.root));

        this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        this.setBorder(BorderFactory.createEtchedBorder());
        this.setScrollsOnExpand(true);
        this.setShowsRootHandles(true);
        // With the root hidden and root handles shown, aliases look like top-level rows that can
        // still be expanded.
        this.setRootVisible(false);
        this.setCellRenderer(new SystemClientTreeCellRenderer());
        // Client property read by the Metal look and feel to draw angled connector lines; other
        // look and feels ignore it.
        this.putClientProperty("JTree.lineStyle", "Angled");

        /***********************************************************************
         * Listeners
         */
        this.addMouseListener(new SystemClientTreeMouseListener());
        this.addTreeSelectionListener(new TreeSelectionListener() {
            String thisCN = "SystemClientTree.TreeSelectionListener# ";

            public void valueChanged(final TreeSelectionEvent event) {
                DefaultMutableTreeNode selectedNode;
                selectedNode = (DefaultMutableTreeNode) event.getPath().getLastPathComponent();
                // Path depth of the event's path; with the hidden root counted, an alias gives 2,
                // a category 3, a leaf 4 and a rights child 5.
                SystemClientTree.this.nodeNr = event.getPath().getPathCount();

                // isAddedPath is false when the path left the selection, so anything but a newly
                // added path clears selectedNode.
                if ((selectedNode != null) && event.isAddedPath()) {
                    SystemClientTree.logger.debug(this.thisCN + ".TreeSelectionListener.valueChanged # Selection changed ! Selected node = "
                            + selectedNode);
                    SystemClientTree.this.selectedNode = selectedNode;
                } else
                    SystemClientTree.this.selectedNode = null;
            }
        });
        this.addTreeExpansionListener(new TreeExpansionListener() {
            String thisCN = "SystemClientTree.TreeExpansionListener# ";

            public void treeCollapsed(final TreeExpansionEvent event) {
                // TreePath equality compares components, so a new path object for the same nodes
                // still matches. Only the collapsed path itself is dropped; expanded descendants
                // stay listed.
                SystemClientTree.this.expandedTreeNodes.remove(event.getPath());

                SystemClientTree.logger.debug(this.thisCN + "Tree COLLAPSED, now are "
                        + SystemClientTree.this.expandedTreeNodes.size() + " paths expanded, you just collapsed path " + event.getPath());
            }

            public void treeExpanded(final TreeExpansionEvent event) {
                // add path only if expandedTreeNodes doesn't already contains it
                if (!SystemClientTree.this.expandedTreeNodes.contains(event.getPath())) {
                    SystemClientTree.this.expandedTreeNodes.add(event.getPath());

                    SystemClientTree.logger.debug(this.thisCN + "Tree EXPANDED, actual are "
                            + SystemClientTree.this.expandedTreeNodes.size() + " paths expanded, you just expanded path " + event.getPath());
                } else
                    SystemClientTree.logger.debug(this.thisCN + "Tree EXPANDED, expandedTreeNodes contains path " + event.getPath()
                            + "already, now should be " + SystemClientTree.this.expandedTreeNodes.size() + " paths expanded!");
            }

        });
        if (this.debug)
            logger.debug(this.CN + "," + constructorInfo + " #leave ");
    }

    /**
     * @param dbAlias
     * @param replaceLblWith 
     */
    protected void activateServer(String dbAlias, String replaceLblWith) {
        String methodName = "activateServer(" + dbAlias + ")";
        if (this.debug && this.debug)
            logger.debug(this.CN + "." + methodName + " #enter");

        // The alias must match a node's label or a labelMap entry; the result is used without a
        // null check.
        DefaultMutableTreeNode nodeToActivate = this.getNodeforDBAliasWithName(dbAlias);

        // replaceLblWith must be non-null; an empty string leaves the label alone. With alias
        // "DB1" and "user", the label becomes "DB1 [user]" and labelMap maps "DB1" to it.
        if (replaceLblWith.length() > 0) {
            // the label is extended by replaceLblWith, so remember the new label in labelMap
            // to still find the node by its alias

            SystemClientTreeUserObject userObject = (SystemClientTreeUserObject) nodeToActivate.getUserObject();
            String newDBLabel = userObject.getLabel() + " [" + replaceLblWith + "]";
            logger.debug("SystemClientTree." + methodName + " #modify dbLabel " + dbAlias + " to " + newDBLabel);
            userObject.setLabel(newDBLabel);
            this.labelMap.put(dbAlias, newDBLabel);
        }
        // Agents go in first and users second; update reads them by index 0 and 1, so this order
        // must stay. Each call appends another such pair.
        nodeToActivate.add(new DefaultMutableTreeNode(new SystemClientTreeUserObject(this.getResourceString("SystemClientTreeAgents"),
                dbAlias, this.TYPE_AGENTS, false)));
        nodeToActivate.add(new DefaultMutableTreeNode(new SystemClientTreeUserObject(this.getResourceString("SystemClientTreeUsers"),
                dbAlias, this.TYPE_USERS, false)));

        ((DefaultTreeModel) this.getModel()).reload();
        if (this.debug && this.debug)
            logger.debug(this.CN + "." + methodName + " #leave");
    }

    /**
     * @param parent
     */
    protected void removeAllChildrenFromParent(DefaultMutableTreeNode parent) {
        int j = 0;
        DefaultTreeModel model = (DefaultTreeModel) this.getModel();
        // Removes the child at index 0 childCount times, because each removal shifts the remaining
        // children down; going through the model notifies the view of each removal.
        int childCount = model.getChildCount(parent);
        if (childCount != 0)
            for (int i = 0; i < childCount; i++)
                model.removeNodeFromParent((DefaultMutableTreeNode) model.getChild(parent, 0));

    }

    /**
     * @param rootNode
     * @return
     */
    protected List createListFromEnumeration(DefaultMutableTreeNode rootNode) {
        // Returns the labels of rootNode's direct children, in child order, as strings.
        List enum_list = new ArrayList();

        for (Enumeration enum_ = rootNode.children(); enum_.hasMoreElements();)
            enum_list.add(((DefaultMutableTreeNode) enum_.nextElement()).toString());

        return enum_list;
    }

    /**
     * @param dbAlias
     */
    protected void deactivateServer(String dbAlias) {
        String methodName = "deactivateServer(" + dbAlias + ")";

        // Like activateServer, this relies on the alias being found.
        DefaultMutableTreeNode nodeToDeactivate = this.getNodeforDBAliasWithName(dbAlias);
        
        SystemClientTreeUserObject userObject = (SystemClientTreeUserObject) nodeToDeactivate.getUserObject();
        String label = userObject.getLabel();
        // Cuts the label from the character before "[" onward, dropping the space activateServer
        // inserted: "DB1 [user]" has "[" at 4, giving substring(0, 3) = "DB1".
        int searchPos = label.indexOf("[");
        if (searchPos != -1)
            label = label.substring(0, searchPos - 1);
        userObject.setLabel(label);

        // Once the map entry is gone, lookups match the restored plain label directly.
        this.labelMap.remove(dbAlias);
        
        this.removeAllChildrenFromParent(nodeToDeactivate);

        // The label was changed on the user object without a model event, so the tree is repainted
        // to show it.
        this.repaint();
    }

    /**
     * 
     */
    protected void expandAliasToVisible(String dbAlias) {
        final String methodName = "expandAliasToVisible(" + dbAlias + ")";
        if (this.debug)
            logger.debug(this.CN + "." + methodName + "#enter");
        DefaultTreeModel dtm = (DefaultTreeModel) this.getModel();
        DefaultMutableTreeNode toMakeVisible = this.getNodeforDBAliasWithName(dbAlias);
        // getPathToRoot yields [root, alias], the path of the alias row.
        final TreePath path = new TreePath(dtm.getPathToRoot(toMakeVisible));
        this.expandPath(path);
        // Selecting the path runs the selection listener, which sets selectedNode to the alias
        // node and nodeNr to 2.
        this.setSelectionPath(path);

        if (this.debug)
            logger.debug(this.CN + "." + methodName + "#fireTreeExpanded(" + path.toString() + ") !");
        // Notifies the expansion listeners again; their contains check keeps expandedTreeNodes
        // free of a duplicate.
        this.fireTreeExpanded(path);
        if (this.debug)
            logger.debug(this.CN + "." + methodName + "#leave");
    }

    /**
     * @param elements
     * @param type
     * @return
     */
    protected List getLabelsToDisplay(Vector elements, int type) {
        // Builds a sorted list of label strings from elements. Type 5 takes column 2 of each row
        // Vector and drops duplicates; types 3 and 4 take each element as is and keep duplicates;
        // any other type or null elements yields an empty list.
        final String methodName = "getLabelsToDisplay(Vector elements, " + this.owner.translateSystemClientConstant(type) + ")";
        if (this.debug)
            logger.debug(this.CN + "." + methodName + " #enter");

        List labelList_UNSORTED = new ArrayList();
        List labelList_SORTED = new ArrayList();

        if (elements != null) {
            // get Data Iterator
            Iterator iterator = elements.iterator();

            if (this.debug)
                logger.debug(this.CN + "." + methodName + " #collecting Labels, fill ArrayList labels");

            // collect label strings from the data; agent rows carry their label in column 2
            if (type == 5)
                while (iterator.hasNext())
                    labelList_UNSORTED.add(((Vector) iterator.next()).get(2));

            // The non-short-circuit | gives the same result as || here because both operands are
            // plain comparisons.
            if ((type == 3) | (type == 4))
                while (iterator.hasNext())
                    labelList_UNSORTED.add(iterator.next());

            // sort Strings in labels
            if (this.debug)
                logger.debug(this.CN + "." + methodName + " #sort label List!");

            // Natural-order sort, so the collected labels must be mutually comparable, e.g. all
            // Strings; the sort happens before toString is applied.
            Collections.sort(labelList_UNSORTED);

            for (int i = 0; i < labelList_UNSORTED.size(); i++) {

                String labelName = labelList_UNSORTED.get(i).toString();

                // Example for type 5: column-2 labels [b, a, b] sort to [a, b, b] and leave [a,
                // b].
                if (type == 5) {
                    if (!labelList_SORTED.contains(labelName)) {
                        if (this.debug)
                            logger.debug(this.CN + "." + methodName + " #type=AGENT, adding Label to label list" + labelName);
                        labelList_SORTED.add(labelName);
                    }

                } else if ((type == 3) | (type == 4)) {
                    if (this.debug)
                        logger.debug(this.CN + "." + methodName + " #type=GROUP, adding Label to label list" + labelName);
                    labelList_SORTED.add(labelName);
                }
            }
        }

        if (this.debug)
            logger.debug(this.CN + "," + methodName + " leave ");

        return labelList_SORTED;
    }

    /**
     * @param name
     * @return
     */
    protected DefaultMutableTreeNode getNodeforDBAliasWithName(String name) {
        String methodName = "getNodeforDBAliasWithName(" + name + ")";
        if (this.debug && this.debug)
            logger.debug("SystemClientTree." + methodName + " #enter");

        // Only the root's direct children, the alias nodes, are searched; deeper nodes never
        // match.
        Enumeration e = this.root.children();
        DefaultMutableTreeNode serverNode = null;
        String alternateServerString = null;

        if (this.debug && this.debug)
            logger.debug("SystemClientTree." + methodName + " #trying to get alternate Server String!");
        
        // Null unless activateServer extended this alias's label.
        alternateServerString = (String) this.labelMap.get(name);

        if (this.debug)
            logger.debug("SystemClientTree." + methodName + " #start enumerating all nodes! node count=" + this.root.getChildCount()
                    + " enumeration=" + e.toString());

        while (e.hasMoreElements()) {

            serverNode = (DefaultMutableTreeNode) e.nextElement();
            String serverString = ((SystemClientTreeUserObject) serverNode.getUserObject()).getLabel();

            if (serverString.equals(name)) {

                if (this.debug && this.debug)
                    logger.debug("SystemClientTree." + methodName + " #leave, node found !");

                return serverNode;

            } else if (alternateServerString != null && (serverString.equals(alternateServerString))) {

                if (this.debug && this.debug)
                    logger.debug("SystemClientTree." + methodName + " #leave, modified node found !");

                return serverNode;
            }
        }
        if (this.debug && this.debug)
            logger.debug("SystemClientTree." + methodName + " #leave, node NOT found !");

        // Reached for an unknown alias or an empty root; callers in this class use the result
        // without checking it.
        return null;
    }

    /**
     * @param key
     * @return
     */
    private String getResourceString(final String key) {
        // Any Throwable during the lookup, such as a missing key, falls back to the key itself, so
        // the node is still given a readable label.
        try {
            return SystemClientAdmin.resource.getString(key);
        } catch (final Throwable e) {
            return key;
        }
    }

    /**
     * @param node
     */
    private void removeLoggedOnUserFromDBString(DefaultMutableTreeNode node) {
        String methodName = "removeLoggedOnUserFromDBString(" + node.getUserObject().toString() + ")";
        if (this.debug)
            logger.debug("SystemClientTree." + methodName + " #enter");

        // get User Object of DBNode
        String oldUserObjectString = node.getUserObject().toString();

        // search for character "["
        int searchPos = oldUserObjectString.indexOf("[");

        // Same suffix cut as deactivateServer: "DB1 [user]" gives "user]" as the removed part and
        // "DB1" as the new text.
        if (searchPos != -1) { // We have found a DB Node which needs to be
            // updated !

            String oldSCString = oldUserObjectString.substring(searchPos + 1, oldUserObjectString.length());
            String newSCString = oldUserObjectString.substring(0, searchPos - 1);

            // set new UserObject String for this Server Class Node
            node.setUserObject(newSCString);

            if (this.debug)
                logger.debug("SystemClientTree." + methodName + " #remove online user " + oldSCString + ", leave!");
        } else if (this.debug)
            logger.debug("SystemClientTree." + methodName + " #no online user found, leave!");

    }

    /*
     * Does nothing; the tree is filled through the update methods.
     */
    public void updateDB(String DB_Alias, Vector data, int dataKind) {
        return;
    }
    
    /**
     * @param parent
     * @param name
     * @return
     */
    protected DefaultMutableTreeNode getChildWithNameFromParent(DefaultMutableTreeNode parent, final String name) {

        // Matches direct children by their toString label and returns the first equal one.
        final String methodName = "getChildWithNameFromParent(parentNode," + name + ")";
        if (this.debug)
            logger.debug(this.CN + "." + methodName + " #enter");

        for (Enumeration e = parent.children(); e.hasMoreElements();) {

            DefaultMutableTreeNode kind = (DefaultMutableTreeNode) e.nextElement();

            if (kind.toString().equals(name)) {
                if (this.debug)
                    logger.debug(this.CN + "." + methodName + " #leave, Kind found !");

                return kind;
            }
        }

        // No child has that label; the caller receives null.
        logger.warn("SystemClientTree." + methodName + " #couldn't find Child to remove, returning NULL!");
        return null;
    }

    /**
     * @param dbAlias
     * @param type
     * @param data
     */
    protected void update(String dbAlias, int type, Vector data) {

        final String methodName = "update(" + dbAlias + ", " + this.owner.translateSystemClientConstant(type) + ", Vector agentData)";

        if (this.debug)
            logger.debug(this.CN + "." + methodName + " #enter");
        // Check if data Vector is null
        if (data == null) {

            logger.error(this.CN + "." + methodName + " #data is null, returning!");
            return;
        }

        // agents are below the first child of the alias node, all others below the second
        int dbAlias_TypeID = (type == 5) ? 0 : 1;

        // set node where insertion of new Leaf should take place
        DefaultMutableTreeNode serverNode = this.getNodeforDBAliasWithName(dbAlias);
        DefaultTreeModel model = (DefaultTreeModel) this.getModel();
        // The category node comes from the model by index, so activateServer must already have run
        // for this alias.
        DefaultMutableTreeNode insertNode = (DefaultMutableTreeNode) model.getChild(serverNode, dbAlias_TypeID);

        // collect the sorted labels to show
        List nodeNames = this.getLabelsToDisplay(data, type);

        int insertID = 0;

        // Labels now under insertNode. What is still in this list after the loop below is removed
        // after it. List.remove drops only the first equal entry.
        List relatedNodes = this.createListFromEnumeration(insertNode);

        // children whose names no longer appear in the data are removed before inserting
        for (Iterator iterator = new ArrayList(relatedNodes).iterator(); iterator.hasNext();) {
            String staleName = (String) iterator.next();
            if (!nodeNames.contains(staleName)) {
                // Removal goes through the model so the view receives the event;
                // getChildWithNameFromParent returns the first child with that label.
                model.removeNodeFromParent(this.getChildWithNameFromParent(insertNode, staleName));
                relatedNodes.remove(staleName);
            }
        }

        if (this.debug)
            logger.debug(this.CN + "." + methodName + " #iterating agentData, create TreeNodes");

        // iterate nodeNames List
        for (Iterator iterator = nodeNames.iterator(); iterator.hasNext();) {

            String nodeName = (String) iterator.next();

            if (this.debug)
                logger.debug(this.CN + "." + methodName + " #looking for nodeName " + nodeName);

            // Names already under insertNode are kept and struck from relatedNodes. New names are
            // inserted at insertID, which counts every name of the sorted list, kept or new. With
            // children [a, c] and names [a, b, c], a raises insertID to 1, b goes in at index 1
            // and c is kept, giving [a, b, c]. Children whose names are not in the data were
            // removed before this loop.
            if (relatedNodes.contains(nodeName))
                relatedNodes.remove(nodeName);
            else {
                // create agentNode for insertion into tree
                DefaultMutableTreeNode newNode = null;
                // Type 4 labels are stored as type 3, so the mouse listener and renderer handle
                // both the same way.
                newNode = new DefaultMutableTreeNode(new SystemClientTreeUserObject(nodeName, dbAlias, (type == 4) ? (3) : (type), true));

                if (this.debug)
                    logger.debug(this.CN + "." + methodName + " #call model.insertNodeInto(" + newNode + ", " + insertID + ", "
                            + insertNode.getChildCount() + ");");
                // add a child node for each right
                if (type != 5)
                    for (int k = 0; k < SystemClientConstants.OGRUNIT_RIGHTS.length; k++) {
                        newNode.add(new DefaultMutableTreeNode(new SystemClientTreeUserObject(SystemClientConstants.OGRUNIT_RIGHTS[k]
                                .charAt(0)
                                + nodeName, dbAlias, 3, true)));
                    }
                // Kept children are not moved, so the insertion index matches the sorted list only
                // when existing children already follow that order.
                model.insertNodeInto(newNode, insertNode, insertID);
            }
            insertID++;
        }
        // Left over here are only extra copies of a label that appeared more than once among the
        // children: children [a, a] and names [a] leave one "a", and the first child labelled "a"
        // is removed, leaving one.
        if (relatedNodes.size() > 0) {
            if (this.debug)
                logger.debug(this.CN + "." + methodName + " #Some Leafs disapears [" + relatedNodes.toString() + "], removing them!");

            for (Iterator iterator = relatedNodes.iterator(); iterator.hasNext();) {
                String nodeName = (String) iterator.next();
                DefaultMutableTreeNode childWithNameFromParent = this.getChildWithNameFromParent(insertNode, nodeName);
                model.removeNodeFromParent(childWithNameFromParent);
            }
        }

        if (this.debug)
            logger.debug(this.CN + "." + methodName + " #leave");
    }

    /**
     * @param dbAlias
     * @param agentData
     * @param userData
     * @param og_unitData
     */
    protected void update(String dbAlias, Vector agentData, Vector userData, Vector og_unitData) {

        String methodName = "update(" + dbAlias + ",Vector agentData, Vector userData, Vector groupData)";
        // The size calls run only with debug logging on; there agentData and og_unitData must be
        // non-null, while getLabelsToDisplay itself accepts null.
        if (this.debug)
            logger.debug(this.CN + "." + methodName + " #enter, agentData.size =" + agentData.size() + " userData.size = "
                    + null + " groupData.size = " + og_unitData.size());
        DefaultTreeModel defaultTreeModel = (DefaultTreeModel) this.getModel();
        DefaultMutableTreeNode serverNode = this.getNodeforDBAliasWithName(dbAlias);

        // select the nodes agents and og_unit where to insert leaf's
        DefaultMutableTreeNode agentNodes = (DefaultMutableTreeNode) defaultTreeModel.getChild(serverNode, 0);
        // Group nodes go under the second child, the users category created by activateServer.
        DefaultMutableTreeNode og_unitNodes = (DefaultMutableTreeNode) defaultTreeModel.getChild(serverNode, 1);

        // collect the sorted labels to show
        if (this.debug)
            logger.debug(this.CN + "." + methodName + " #calling2x getLabelsToDisplay(...) for AGENT- and GROUP-Data");

        // Agent rows are read as type 5 (label in column 2, duplicates dropped), group data as
        // type 3 (elements as labels, duplicates kept).
        List agentNodeNames = this.getLabelsToDisplay(agentData, 5);
        List og_unitNodeNames = this.getLabelsToDisplay(og_unitData, 3);

        if (this.debug)
            logger.debug(this.CN + "." + methodName + " #iterating agentData, create TreeNodes");

        // for each entry in List agentNodeNames add a leaf
        for (Iterator iterator = agentNodeNames.iterator(); iterator.hasNext();) {

            Object nodeName = iterator.next();

            // create agentNode and add to tree
            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(new SystemClientTreeUserObject(nodeName.toString(), dbAlias,
                    5, true));

            if (this.debug)
                logger.debug(this.CN + "." + methodName + " #call model.insertNodeInto(" + newNode + ", " + agentNodes + ", "
                        + agentNodes.getChildCount() + ");");

            // Appending at the current child count keeps the children in the sorted order of the
            // label list.
            defaultTreeModel.insertNodeInto(newNode, agentNodes, agentNodes.getChildCount());
        }

        if (this.debug)
            logger.debug(this.CN + "." + methodName + " #iterating groupData, create TreeNodes");

        DefaultMutableTreeNode childNode = null;
        // for each entry in List og_unitNodeNames add a node
        for (Iterator iterator = og_unitNodeNames.iterator(); iterator.hasNext();) {
            Object nodeName = iterator.next();

            // create og_unit node and add to tree
            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(new SystemClientTreeUserObject(nodeName.toString(), dbAlias,
                    3, true));

            if (this.debug)
                logger.debug(this.CN + "." + methodName + " #call model.insertNodeInto(" + newNode + ", " + og_unitNodes
                        + ", " + og_unitNodes.getChildCount() + ");");

            // add a child node for each right
            for (int j = 0; j < SystemClientConstants.OGRUNIT_RIGHTS.length; j++) {
                newNode.add(new DefaultMutableTreeNode(new SystemClientTreeUserObject(SystemClientConstants.OGRUNIT_RIGHTS[j].charAt(0)
                        + nodeName.toString(), dbAlias, 3, true)));
            }
            // A group labelled "admira" in any letter case gets one more child, "s" plus its own
            // label, e.g. "sAdmira".
            if (nodeName.toString().equalsIgnoreCase("admira")) {
                newNode.add(new DefaultMutableTreeNode(new SystemClientTreeUserObject("s" + nodeName.toString(), dbAlias,
                        3, true)));
            }
            defaultTreeModel.insertNodeInto(newNode, og_unitNodes, og_unitNodes.getChildCount());
        }
        if (this.debug)
            logger.debug(this.CN + "." + methodName + " #leave");
    }

    /**
     * @param path
     * @return
     */
    private ImageIcon createImageIcon(String path) {

        String methodName = "createImageIcon(" + path + ")";
        if (this.debug)
            logger.debug("SystemClientTree." + methodName + " #enter");

        URL imgURL = null;
        try {
            imgURL = new URL(path);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Only the URL syntax has been checked here; a non-null icon does not mean the image
        // itself loaded.
        if (imgURL != null) {

            if (this.debug)
                logger.debug("SystemClientTree." + methodName + " #load Tree Image succesfully, leave");

            return new ImageIcon(imgURL);

        } else {

            if (this.debug)
                logger.debug("SystemClientTree." + methodName + " #could not load Tree Image from path " + path + ", leave!");

            return null;
        }
    }

    /**
     * 
     */
    protected void showPopup(int x, int y, Vector dataVector) {
        String methodName = "showPopup";
        // Does nothing without a current selection. The menu uses selectedNode from the selection
        // listener, not the pressed node. Only agent leaves (5) and the agents node (1) get a menu.
        if (this.selectedNode == null)
            return;
        SystemClientTreeUserObject nodeUserObject = (SystemClientTreeUserObject) this.selectedNode.getUserObject();
 
        logger.debug("SystemClientTree." + methodName + " #enter, table dataKind = "
                + this.owner.translateSystemClientConstant(nodeUserObject.getType()));

        if ((nodeUserObject.getType() == 5) || (nodeUserObject.getType() == this.TYPE_AGENTS)) {
            // A new menu is built on every qualifying call from the owner and the data vector.
            this.PopupMenu = this.getPopupMenu(dataVector);
            logger.info(" showPopup getRowCount " + this.getRowCount());
            // Hands the menu the tree's current count of visible rows.
            this.PopupMenu.setUnable(this.getRowCount());
            this.PopupMenu.show(this, x, y);
            logger.debug("SystemClientTree." + methodName + " #leave, showing PopupMenu!");
        }
    }

    /**
     * @param dataVector
     * @return
     */
    protected SystemClientPopupMenu getPopupMenu(Vector dataVector) {

        String methodName = "getPopupMenu";
        if (this.debug)
            logger.debug("SystemClientTree." + methodName + " #enter");
        // A fresh menu with an etched border for each call; nothing is cached here.
        SystemClientPopupMenu pM = null;
        pM = new SystemClientPopupMenu(this.owner, dataVector);
        pM.setBorder(BorderFactory.createEtchedBorder());

        if (this.debug)
            logger.debug("SystemClientTree." + methodName + " #leave");

        return pM;
    }

    /**
     * @return the objectName
     */
    public String getObjectName() {
        return this.objectName;
    }

    /**
     * @param objectName
     *            the objectName to set
     */
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /**
     * @return the objectType
     */
    public int getObjectType() {
        return this.objectType;
    }

    /**
     * @param objectType
     *            the objectType to set
     */
    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    /**
     * @return the nodeNr
     */
    public int getNodeNr() {
        // Path depth recorded by the selection listener at the last selection change.
        return this.nodeNr;
    }

    private class SystemClientTreeCellRenderer extends DefaultTreeCellRenderer {

        public SystemClientTreeCellRenderer() {
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row,
                boolean hasFocus) {

            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            // The leaf flag comes from the model's child count, so a group node with rights
            // children keeps the default folder icon while its rights children, also type 3, are
            // drawn without one. An alias node before activation has no children and keeps the
            // default leaf icon.
            if (leaf) {
                SystemClientTreeUserObject userobject = (SystemClientTreeUserObject) ((DefaultMutableTreeNode) value).getUserObject();
                if (userobject.getType() == 5 | userobject.getType() == 3) {
                    this.setIcon(null); // no icon for agent and group leaves
                }
            }
            return this;
        }
    }

    private class SystemClientTreeMouseListener extends MouseAdapter {

        private SystemClientTreeMouseListener() {
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
         */
        public void mouseClicked(MouseEvent e) {

        }

        /* 
         * (non-Javadoc)
         * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
         */
        @Override
        public void mousePressed(MouseEvent e) {
            // Presses outside any row are ignored.
            TreePath path = tree.getPathForLocation(e.getX(), e.getY());
            if (path == null){
                return;
            }

            // Only the first press of a sequence is handled, so the second press of a double click
            // does not refresh again.
            if (e.getClickCount() != 1)
                return;
            
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
            if (node == null){
                return;
            }
            // The owner is told about the node before the name and type are recorded or any table
            // is refreshed.
            owner.actionPerformedTree(node);
            String dbAlias;
            SystemClientTreeUserObject stcuo = (SystemClientTreeUserObject) node.getUserObject();
            dbAlias = stcuo.getDbAlias();
            setObjectName(stcuo.getLabel());
            // These values persist until the next press on a node and are read by mouseReleased
            // for the popup data.
            setObjectType(stcuo.type);

            logger.debug("SystemClientTree.MouseListener #user klicked in the Tree View on Node/Leaf = " + getObjectName()
                    + ", dbAlias = " + dbAlias);

            // Categories refresh the whole table for their alias; leaves filter it by their label.
            // A rights child is type 3, so its composed label, e.g. "rsales", is passed as the
            // filter. Alias nodes (type 0) and other types do nothing.
            switch (stcuo.getType()) {
                case 1:
                    tree.owner.refreshAgentTable(dbAlias, null, null);
                    break;
                case 2:
                    tree.owner.refreshUserTable(dbAlias, null, null);
                    break;
                case 3:
                    tree.owner.refreshUserTable(dbAlias, getObjectName(), null);
                    break;
                case 5:
                    tree.owner.refreshAgentTable(dbAlias, getObjectName(), null);
                    break;
                default:
                    break;
            }

        }
        
        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
         */
        public void mouseReleased(MouseEvent e) {

            // The name recorded by the preceding press, which may belong to an earlier node if
            // that press missed every row.
            String selected = getObjectName();

            Vector dataVector = new Vector();
            dataVector.add(selected);

            // show popup menu
            if (e.getButton() == MouseEvent.BUTTON3) {
                showPopup(e.getX(), e.getY(), dataVector);
            }
        }

        public TreeNode getSelectedTreeNode(MouseEvent e) {
            return null;
        }
    }

}
