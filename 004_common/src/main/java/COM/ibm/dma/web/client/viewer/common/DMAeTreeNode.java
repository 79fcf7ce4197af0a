/*
 * Models a named tree whose nodes carry integer IDs and render themselves as slash-joined paths
 * and as Note(id,parentId,'name','path') strings. Nodes built with a start value own a
 * DMAeSpeicher counter. Nodes created from a path string by addChildren have none; once attached
 * by addChild they share their parent's counter and take its current value as their ID. Parent
 * links are set only by addChild, and toString climbs them to build paths that leave out the
 * root's name.
 */
package COM.ibm.dma.web.client.viewer.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class DMAeTreeNode {

    /**
     * Stays true until the first addChild; the recursive walks test this flag because the children
     * list stays null until then.
     */
    private boolean isLeaf = true;
    private ArrayList children;
    private String name;
    private DMAeTreeNode parent = null;
    /**
     * Either created by the public constructor or shared from the parent in addChild.
     */
    private DMAeSpeicher indexSpeicher = null;
    
    private Logger logger = Logger.getLogger( this.getClass() );

    int id;
  
    public DMAeTreeNode (String name, int startWert) {
        this.name = name;
        DMAeUtilits.logInfo( logger, "DMAeTreeNode() Constructor invoked:  with Start Index: " + startWert );
        this.indexSpeicher = new DMAeSpeicher(startWert);
        // Takes startWert as the ID and advances the counter, so the first counterless child gets
        // startWert+1.
        this.id = indexSpeicher.index;
        indexSpeicher.index ++;
    }

    /**
     * Leaves indexSpeicher null, so addChild will give this node an ID from its parent's counter.
     */
    protected DMAeTreeNode (String name) {
        this.name = name;
    }

    public boolean isRoot () {
        return (parent == null);
    }

    public DMAeTreeNode getParent () {
        return parent;
    }

    public void addChild (DMAeTreeNode child) {
        initChildList ();
        child.setParent (this);
        children.add (child);
        isLeaf = false;
        // Only a counterless child takes the parent's current value, but the parent's counter
        // advances in every case. For example, a node started at 300 that gets a child started at
        // 400 moves its counter to 302, and the child keeps ID 400.
        if (child.indexSpeicher == null ) {
            child.indexSpeicher = this.indexSpeicher;
            child.id = this.indexSpeicher.index;
        }
        this.indexSpeicher.index ++;
        return;
    }

    /**
     * Needs at least one child, because children is null until addChild runs.
     */
    public int getChildCount () {
        return children.size ();
    }

    private void setParent (DMAeTreeNode parent) {
        this.parent = parent;
    }

    /**
     * Returns the internal list itself, or null for a leaf.
     */
    public Collection getChildren () {
        return children;
    }

    public DMAeTreeNode getChildByName (String name) {
        Iterator it = children.iterator ();
        while (it.hasNext ()) {
            DMAeTreeNode currentNode = (DMAeTreeNode) it.next ();
            if (currentNode.name.equals (name))
                return currentNode;
        }
        return null;
    }

    /**
     * Matches by name only, so a different node with the same name counts as a child.
     */
    public boolean isChild (DMAeTreeNode node) {
        if (isLeaf)
            return false;
        Iterator it = children.iterator ();
        while (it.hasNext ()) {
            DMAeTreeNode currentNode = (DMAeTreeNode) it.next ();
            if (currentNode.name.equals (node.name))
                return true;
        }
        return false;
    }

    public boolean isLeaf () {
        return isLeaf;
    }

    public Collection toRecursiveCollection () {
        ArrayList list = new ArrayList ();
        list.add (this.toString ());
        if (isLeaf)
            return list;
        Iterator it = children.iterator ();
        while (it.hasNext ()) {
            DMAeTreeNode currentNode = (DMAeTreeNode) it.next ();
            list.addAll (currentNode.toRecursiveCollection ());
        }
        return list;
    }

    public String getPath () {
        if (!isRoot())
            return this.toString();
        else {
            // The root's path is a single space; every other node uses its toString path.
            return " ";
        }
    }
    
    public Collection toRecursiveCollectionForJScriptTree () {
        ArrayList list = new ArrayList ();
        int idx = 0;
        // The root reports parent ID 0.
        if (!isRoot()) {
            DMAeTreeNode parent = this.getParent();
            idx = parent.id;
        }
        /****** normales Format via String: */ 
            list.add("Note(" + id + "," +idx+",'" + name+ "','" + this.getPath() + "')" );
        DMAeUtilits.logInfo( logger, "toRecursiveCollectionForJScriptTree(): Parent ID " + idx + " Child ID " + id );
        DMAeUtilits.logInfo( logger, "toRecursiveCollectionForJScriptTree(): Add into List: Note(" + id + "," +idx+",'" + name+ "','" + this.getPath() + "')" );
        if (isLeaf) {
            return list;
        }
        Iterator it = children.iterator ();
        while (it.hasNext ()) {
            DMAeTreeNode currentNode = (DMAeTreeNode) it.next ();
            DMAeUtilits.logInfo( logger, "toRecursiveCollectionForJScriptTree(): TreeNode is : " + currentNode.toString() );
            list.addAll (currentNode.toRecursiveCollectionForJScriptTree ());
        }
        return list;
    }

    

    private void initChildList () {
        if (children == null) {
            children = new ArrayList ();
        }
        return;
    }

    /**
     * Reuses an existing child with the same name and drops the probe node. So adding "a/b" and
     * then "a/c" gives one node a with children b and c.
     */
    private void addChildren (StringTokenizer tok) {
        if (tok.hasMoreTokens ()) {
            String currentToken = tok.nextToken ();
            DMAeTreeNode currentNode = new DMAeTreeNode (currentToken);
            if (isChild (currentNode))
                currentNode = getChildByName (currentNode.name);
            else
                addChild (currentNode);
            currentNode.addChildren (tok);
        }
        return;
    }

    public void addChildren (String names) {
        StringTokenizer tok = new StringTokenizer (names, "/");
        addChildren (tok);
        return;
    }

    @Override
    public String toString () {
        // Leaves the root's name out of descendants' paths: a root child m gives "m/", and m's
        // child l gives "m/l/". The root itself gives its own name plus "/".
        if (isRoot() || parent.isRoot()) {
            return name + "/";
        }
        else
            return this.getParent().toString() + name + "/";
    }

    //
    // nested class DMAeSpeicher
    //         zum Nachhalten aller IDs:
    //

    class DMAeSpeicher {
        public DMAeSpeicher(int startWert) {
            this.index = startWert;
        }
        
        /**
         * Next ID to hand out; nodes sharing one DMAeSpeicher draw consecutive IDs from it.
         */
        int index = 0 ;
    }
    
    
    public static void main (String[] args) {
    }
}
