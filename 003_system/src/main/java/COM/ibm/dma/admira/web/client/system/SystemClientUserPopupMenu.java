/*
 * Builds the right-click menu for the user table: add, change, delete, refresh, select all,
 * deselect and auto-size columns, each titled from the owner's resource bundle. Every item sends
 * its action here, and actionPerformed forwards the clicked item together with the table's current
 * selection and the selected server alias to the owner. The same object listens to mouse events on
 * each item to highlight it on hover and hide the menu after a click.
 */
package COM.ibm.dma.admira.web.client.system;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;

public class SystemClientUserPopupMenu extends JPopupMenu implements ActionListener, MouseListener {

     private static final Logger logger = Logger.getLogger(SystemClientUserPopupMenu.class);

    /**
     * Supplies the resource bundle, the user table and the action handler, all read at
     * construction or on each click.
     */
    protected SystemClientAdmin owner;

    //neu
    protected JMenuItem userNew;
    //ändern
    protected JMenuItem userUpdate;
    //löschen
    protected JMenuItem userDelete;

    //Alles Selektieren
    protected JMenuItem userSelect;
    //Alles De-Selektieren
    protected JMenuItem userDesselect;
    //Spaltenbreiten auto setzen
    protected JMenuItem userAutosize;

    //Aktualisieren
    protected JMenuItem userRefresh;

	/**
	 * Log prefix; it differs from the class name, so log lines from this menu read
	 * UserPanePopupMenu.
	 */
	private final String CN = "UserPanePopupMenu";


    public SystemClientUserPopupMenu(SystemClientAdmin owner){
		String CM="Constructor";
		logger.debug(CN + "." + CM + " #enter");

        this.owner = owner;

               //user
               userNew = new JMenuItem();
               // setName sets the component's internal name, not the visible text, which comes
               // from the bundle on the next line.
               userNew.setName( "Neuer Benutzer");
               userNew.setText(getResourceString("UserAdmin_PMI_Add"));
               // Registering this object as both listeners on each item is what drives the hover
               // colours and the hide-on-click below.
               userNew.addMouseListener(this);
               userNew.addActionListener(this);
               add (userNew);

               userUpdate = new JMenuItem();
               userUpdate.setName( "Benutzer ändern");
               userUpdate.setText(getResourceString("UserAdmin_PMI_Update"));
               userUpdate.addMouseListener(this);
               userUpdate.addActionListener(this);
               add (userUpdate);

               userDelete = new JMenuItem();
               userDelete.setName( "Benutzer löschen");
               userDelete.setText(getResourceString("UserAdmin_PMI_Delete"));
               userDelete.addMouseListener(this);
               userDelete.addActionListener(this);
               add (userDelete);
               
               addSeparator();

		       userRefresh = new JMenuItem();
               userRefresh.setName( "Aktualisieren");
               userRefresh.setText(getResourceString("UserAdmin_PMI_Refresh"));
               userRefresh.addMouseListener(this);
               userRefresh.addActionListener(this);
               add(userRefresh);
               
               addSeparator();
               
	           userSelect = new JMenuItem();
               userSelect.setName( "Alles Selektieren");
               userSelect.setText(getResourceString("UserAdmin_PMI_Select"));
               userSelect.addMouseListener(this);
               userSelect.addActionListener(this);
               add(userSelect);

               userDesselect = new JMenuItem();
               userDesselect.setName( "Selektion aufheben");
               userDesselect.setText(getResourceString("UserAdmin_PMI_Deselect"));
               userDesselect.addMouseListener(this);
               userDesselect.addActionListener(this);
               add(userDesselect);

           
               userAutosize = new JMenuItem();
               userAutosize.setName( "Spalten automatisch Formatieren");
               userAutosize.setText(getResourceString("UserAdmin_PMI_AutosizeColumns"));
               userAutosize.addMouseListener(this);
               userAutosize.addActionListener(this);
               add(userAutosize);               
               
	       logger.debug(CN + "." + CM + " #leave");
    }


    /**
     * Disables items for a given state: 0 turns off change, delete and deselect; 1 changes
     * nothing; any other value turns off change only. It only ever calls setEnabled(false).
     */
    protected void setUnable(int reason) {
		switch (reason) {
			case 0:
				userUpdate.setEnabled(false);
				userDelete.setEnabled(false);
				userDesselect.setEnabled(false);
				break;
			case 1:
				break;
			default:
				userUpdate.setEnabled(false);
				break;
		}
    }


    private String getResourceString(String bundleString){
		String CM = "getResourceString";
		logger.debug(CN + "." + CM + " #enter, no leave log!");

		return SystemClientAdmin.resource.getString(bundleString);
    }
    
    
    
		 
	 
    /**
     * Shared by all items; the chosen command reaches the owner only as e.getSource(), the item
     * object itself.
     */
    public void actionPerformed(ActionEvent e) {
		String CM="actionPerformed()";
     	logger.debug(CN + "." + CM + " #enter");
			    
		// Selektierte Benutzer
		List selectedUsers = owner.table.getSelectedValues();			
		String selectedServer = owner.getCurrentSelectedAlias();

		owner.actionPerformedUserTable(selectedUsers, e.getSource(), selectedServer);
		
		logger.debug(CN + "." + CM + " #leave, action performed on Server " + selectedServer);
	
    }


    public void mouseDragged(MouseEvent e) {

    }

    public void mouseMoved(MouseEvent e) {

    }


    public void mousePressed(MouseEvent e) {

    }


    public void mouseReleased(MouseEvent e) {

    }


    public void mouseClicked(MouseEvent e) {
         // Hides the menu as soon as any item is clicked.
         this.setVisible(false);
    }


    public void mouseEntered(MouseEvent e) {

         // Highlights the hovered item in dark blue with white text.
         e.getComponent().setBackground(new Color(50,50,100));
         e.getComponent().setForeground(Color.white);
    }

    public void mouseExited(MouseEvent e) {
        // Restores the item to the menu's own colours rather than to whatever the item had before.
        e.getComponent().setBackground(this.getBackground());
        e.getComponent().setForeground(this.getForeground());

    }
}
