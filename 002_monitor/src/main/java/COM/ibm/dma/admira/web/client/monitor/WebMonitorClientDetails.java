/*
 * Shows a block of text in a dialog as a tree that is fully expanded when built. The constructor
 * passes the text to buildTreeFromData, puts the resulting JTree in a scroll pane, and adds a
 * close button in a row below it. In the text, a line starting with @Begin opens a nested node, a
 * matching @End closes it, and any other line becomes a leaf of the node that is currently open.
 */
package COM.ibm.dma.admira.web.client.monitor;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Use this to display command/variable details in a JDialog.
 *
 */
public class WebMonitorClientDetails extends JDialog
{
    /**
     * The client window is passed to JDialog as the owner. The data string is parsed once here and
     * is not stored.
     */
    public WebMonitorClientDetails(WebMonitorClient clientOwner, String data)
    {
        super(clientOwner);
        this.owner = clientOwner;
        String CM = new String("Constructor");
        
        
        // The tree is built before any layout work, so its rows are already expanded when the
        // scroll pane shows it.
        JTree tree = buildTreeFromData(data);
        JScrollPane scroll = new JScrollPane();
        scroll.getViewport().add(tree);
        
        getContentPane().setLayout(new BorderLayout());
        
        JButton closeButton = new JButton(WebMonitorClient.getGUIResourceString("About_OKButton"));
        closeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                // Closing only disposes this dialog; the owner and its state are left alone.
                dispose();
            }
        });
        
        JPanel p  = new JPanel();
        // With a row count of one, GridLayout ignores the column count and uses the three
        // components added below, so the button takes the middle third of the row.
        p.setLayout(new GridLayout(1,5));
        p.add(new JLabel(""));
        p.add(closeButton);
        p.add(new JLabel(""));
        
        this.setTitle(WebMonitorClient.getGUIResourceString("Detail_Title"));
        getContentPane().add(BorderLayout.CENTER,scroll);
        getContentPane().add(BorderLayout.SOUTH,p);
        setSize(500,500);
    }
    private JTree buildTreeFromData(String data)
    {
        DefaultMutableTreeNode root   = null,
                               tmpRoot = null,
                               tmp = null;
        
        root = new DefaultMutableTreeNode("root");
        JTree jt = new JTree(root);
        
        StringReader sr = new StringReader(data);
        BufferedReader br = new BufferedReader(sr);
        
        tmpRoot = root;
        
        try
        {
            String line;
            
            while ((line = br.readLine()) != null)
            {
                // remove spaces at the beginning
                while (line.startsWith(" "))
                    line = line.substring(1);
                
                if (line.startsWith("@Begin"))
                {
                    tmp = new DefaultMutableTreeNode(line.replaceFirst("@Begin",""));
                    tmpRoot.add(tmp);
                    tmpRoot = tmp;
                }
                else if (line.startsWith("@End"))
                    tmpRoot = (DefaultMutableTreeNode) tmpRoot.getParent();
                else
                    tmpRoot.add(new DefaultMutableTreeNode(line));
            }
        }
        catch(IOException e)
        {
        }
        // expand all, makes it easier!
        for (int i=0; i<jt.getRowCount(); i++)
            jt.expandRow(i);
        
        // The placeholder root is hidden, so the @Begin nodes and top-level lines appear as the
        // first visible rows.
        jt.setRootVisible(false);
        return(jt);
    }
    private WebMonitorClient owner;
    private String CN = new String("WebMonitorClientDetails");
}
