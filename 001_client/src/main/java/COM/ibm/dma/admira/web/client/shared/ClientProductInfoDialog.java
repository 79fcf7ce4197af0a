/*
 * Shows an about box with centred text labels, three logo images and an OK button that closes it.
 * The constructor runs initialize, which adds the labels and button at fixed positions under a
 * null layout. It then loads each logo by trying a URL built from owner.getCodebase() and, on any
 * exception, falling back to a relative file path under images. Finally it registers the dialog as
 * its own window listener. paint draws whichever logos loaded on top of the normal painting. The
 * suggested size depends on Client.isAremaInstalled().
 */
package COM.ibm.dma.admira.web.client.shared;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class ClientProductInfoDialog 
extends    JDialog
implements WindowListener, 
ActionListener
{
	private static final long serialVersionUID = 1L;
	/**
	 * Logo images drawn by paint; each is skipped while it is null.
	 */
	protected java.awt.Image imageIBM = null;
	protected java.awt.Image imageADMIRA = null;
	protected java.awt.Image imageJavaCompatible = null;
	protected Client    owner = null;
	protected JButton buttonOK = null;

	/** Class name for ProductInfoDialog */
	private String CN = "ClientProductInfoDialog"; //$NON-NLS-1$

	/**
	 * Suggested size in pixels. Only the height changes between the two product variants.
	 */
	private static final int WINDOW_WIDTH  = 300;
	private static final int WINDOW_HEIGHT_AREMA = 400;
	private static final int WINDOW_HEIGHT_LTFSSM = 525;

	/**
	 * The owner must be set before initialize runs, because initialize reports errors and reads
	 * the codebase through it.
	 */
	public ClientProductInfoDialog(Client client) 
	{
			super(client);
			owner = client;
			initialize();
	}

	public int calculateWidth()
	{
		int width = WINDOW_WIDTH;
		return width;
	}

	/**
	 * Returns 400 when Client.isAremaInstalled() is true and 525 otherwise. The taller size leaves
	 * room for the logo that paint draws at y 400.
	 */
	public int calculateHeight()
	{
		int height;
		
		if (Client.isAremaInstalled())
			height = WINDOW_HEIGHT_AREMA;
		else				
			height = WINDOW_HEIGHT_LTFSSM;
		
		return height;
	}

	/**
	 * Builds the OK button once and caches it, so the same instance is added to the pane and
	 * compared in actionPerformed. An error is reported through the owner and leaves the button
	 * null.
	 */
	protected JButton getOKButton()
	{
		String methodName = ""; //$NON-NLS-1$
		if (buttonOK == null)
		{
			try
			{
				class AboutKeyEventListener
				extends java.awt.event.KeyAdapter
				{
					public void keyPressed(java.awt.event.KeyEvent e)
					{
						// Pressing Enter while the button has focus closes the dialog, the same as
						// a click.
						if (e.getKeyCode() == KeyEvent.VK_ENTER)
							dispose();
					}
				}

				AboutKeyEventListener myKeyListener = new AboutKeyEventListener();
				buttonOK = new JButton(Client.getGUIResource("About_OKButton"));   //$NON-NLS-1$
				buttonOK.setName("OKButton");    //$NON-NLS-1$
				buttonOK.setFont(new Font("dialog", Font.PLAIN, 10)); //$NON-NLS-1$
				// The x value 100 centres the 100-pixel button in the 300-pixel width: 100 + 100 /
				// 2 = 150.
				buttonOK.setBounds(100, 330, 100, 25);
				buttonOK.addActionListener(this);
				buttonOK.addKeyListener(myKeyListener);
			}
			catch (Throwable e)
			{
				owner.createErrorDialog(CN, methodName, e.getMessage());
			}
		}
		return buttonOK;
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
	}

	/**
	 * A JDialog only hides on close by default, so dispose is called here to release it.
	 */
	public void windowClosing(WindowEvent e)
	{
		String methodName = "windowClosing"; //$NON-NLS-1$
		try
		{
			if (e.getSource() == this)
				dispose();
		}
		catch (Throwable t)
		{
			owner.createErrorDialog(CN, methodName, t.getMessage());
		}

	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowOpened(WindowEvent e)
	{
	}

	/**
	 * Only the OK button is wired to this listener, and it closes the dialog.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == buttonOK)
		{
			dispose();
		}
	}

	/**
	 * Draws the logos over the standard painting of the dialog and its children.
	 */
	public void paint(Graphics g)
	{
		// Painting the children first means the logos end up on top of any label they overlap.
		super.paint(g);
		String methodName = ""; //$NON-NLS-1$
		try
		{
			// These coordinates are in the window's own space, which includes the border and title
			// bar, unlike the setBounds values of the labels. Passing this as the observer lets
			// the dialog repaint as image data arrives.
			if (imageIBM != null)
				g.drawImage(imageIBM, 80, 50, this);
			if (imageADMIRA != null)
				g.drawImage(imageADMIRA, 105, 230, this);
			// In the 400-pixel variant this logo starts at the bottom edge, so it only shows in
			// the 525-pixel window.
			if (imageJavaCompatible != null)
				g.drawImage(imageJavaCompatible, 220, 400, this);
		}
		catch (Throwable t)
		{
			owner.createErrorDialog(CN, methodName, t.getMessage());
		}
	}

	/**
	 * Each label getter builds a new, uncached label that spans the full 300-pixel width with
	 * centred text. Labels sit 20 pixels apart, from y 95 to 175.
	 */
	protected JLabel getLabelADMIRA()
	{
		String methodName = ""; //$NON-NLS-1$
		JLabel returnValue = null;
		try
		{
			returnValue = new JLabel();
			returnValue.setName("LabelAboutADMIRA");          //$NON-NLS-1$
			returnValue.setHorizontalAlignment(JLabel.CENTER);
			returnValue.setFont(new Font("dialog", Font.BOLD, 12)); //$NON-NLS-1$
			returnValue.setText(Client.getGUIResource("About_Application"));  //$NON-NLS-1$
			returnValue.setBounds(0, 95, 300, 20);
		}
		catch (Throwable e)
		{
			owner.createErrorDialog(CN, methodName, e.getMessage());
		}
		return returnValue;
	}

	protected JLabel getLabelLicensedMaterials()
	{
		String methodName = ""; //$NON-NLS-1$
		JLabel returnValue = null;
		try
		{
			returnValue = new JLabel();
			returnValue.setName("LabelAboutLicensedMaterials");          //$NON-NLS-1$
			returnValue.setHorizontalAlignment(JLabel.CENTER);
			returnValue.setFont(new Font("dialog", Font.PLAIN, 12)); //$NON-NLS-1$
			returnValue.setText(Client.getGUIResource("About_Licensed_Materials"));  //$NON-NLS-1$
			returnValue.setBounds(0, 115, 300, 20);
		}
		catch(Throwable e)
		{
			owner.createErrorDialog(CN, methodName, e.getMessage());
		}
		return returnValue;
	}

	protected JLabel getLabelIpscCode()
	{
		String methodName = ""; //$NON-NLS-1$
		JLabel returnValue = null;
		try
		{
			returnValue = new JLabel();
			returnValue.setName("LabelAboutIPSC");          //$NON-NLS-1$
			returnValue.setHorizontalAlignment(JLabel.CENTER);
			returnValue.setFont(new Font("dialog", Font.PLAIN, 12)); //$NON-NLS-1$
			// The program number text comes from ClientVersion and depends on which product is
			// installed, not on the resource bundle.
			returnValue.setText(ClientVersion.getProgramNumber());  //$NON-NLS-1$
			returnValue.setBounds(0, 135, 300, 20);
		}
		catch(Throwable e)
		{
			owner.createErrorDialog(CN, methodName, e.getMessage());
		}
		return returnValue;
	}

	protected JLabel getLabelCopyRight()
	{
		String methodName = ""; //$NON-NLS-1$
		JLabel returnValue = null;
		try
		{
			returnValue = new JLabel();
			returnValue.setName("LabelCopyRight");          //$NON-NLS-1$
			returnValue.setHorizontalAlignment(JLabel.CENTER);
			returnValue.setFont(new Font("dialog", Font.PLAIN, 10)); //$NON-NLS-1$
			returnValue.setText(Client.getGUIResource("About_Copyright"));  //$NON-NLS-1$
			returnValue.setBounds(0, 155, 300, 20);
		}
		catch(Throwable e)
		{
			owner.createErrorDialog(CN, methodName, e.getMessage());
		}
		return returnValue;
	}

	protected JLabel getLabelTrademark()
	{
		String methodName = ""; //$NON-NLS-1$
		JLabel returnValue = null;
		try
		{
			returnValue = new JLabel();
			returnValue.setName("LabelTrademark");          //$NON-NLS-1$
			returnValue.setHorizontalAlignment(JLabel.CENTER);
			returnValue.setFont(new Font("dialog", Font.PLAIN, 10)); //$NON-NLS-1$
			returnValue.setText(Client.getGUIResource("About_Trademark"));  //$NON-NLS-1$
			returnValue.setBounds(0, 175, 300, 20);
		}
		catch(Throwable e)
		{
			owner.createErrorDialog(CN, methodName, e.getMessage());
		}
		return returnValue;
	}

	protected JLabel getLabelProductVersion()
	{
		String methodName = ""; //$NON-NLS-1$
		JLabel returnValue = null;
		try
		{
			returnValue = new JLabel();
			returnValue.setName("LabelAboutProductVersion");          //$NON-NLS-1$
			returnValue.setHorizontalAlignment(JLabel.CENTER);
			returnValue.setFont(new Font("dialog", Font.BOLD, 12)); //$NON-NLS-1$
			// The text is a resource prefix followed by the product version; the client version
			// label below follows the same pattern.
			returnValue.setText(Client.getGUIResource("About_Product_Vers") +   //$NON-NLS-1$
					ClientVersion.getProductVersion());
			returnValue.setBounds(0, 290, 300, 20);
		}
		catch(Throwable e)
		{
			owner.createErrorDialog(CN, methodName, e.getMessage());
		}
		return returnValue;
	}

	protected JLabel getLabelClientVersion()
	{
		String methodName = ""; //$NON-NLS-1$
		JLabel returnValue = null;
		try
		{
			returnValue = new JLabel();
			returnValue.setName("LabelAboutClientVersion");          //$NON-NLS-1$
			returnValue.setHorizontalAlignment(JLabel.CENTER);
			returnValue.setFont(new Font("dialog", Font.PLAIN, 12)); //$NON-NLS-1$
			returnValue.setText(Client.getGUIResource("About_Client_Vers") + //$NON-NLS-1$
					ClientVersion.getClientVersion());
			returnValue.setBounds(0, 310, 300, 20);
		}
		catch(Throwable e)
		{
			owner.createErrorDialog(CN, methodName, e.getMessage());
		}
		return returnValue;
	}

	/**
	 * Registering the window listener here is what makes the close box dispose the dialog.
	 */
	protected void initConnections()
	{
		addWindowListener(this);
	}

	/**
	 * Builds the whole dialog. Everything except initConnections runs inside one try, so an error
	 * reported halfway through still leaves the listener registered.
	 */
	protected void initialize()
	{
		String methodName = "initialize"; //$NON-NLS-1$
		try
		{
			setName("ADMIRAAbout");        //$NON-NLS-1$
			getContentPane().setLayout(null);
			setTitle(Client.getGUIResource("About_Title")); //$NON-NLS-1$
			// Getters are called twice here, once for the component and once for its name, which
			// builds two labels; the trademark label is fetched once and reused.
			getContentPane().add(getLabelADMIRA(), getLabelADMIRA().getName());
			getContentPane().add(getLabelLicensedMaterials(), getLabelLicensedMaterials().getName());
			getContentPane().add(getLabelIpscCode(), getLabelIpscCode().getName());
			getContentPane().add(getLabelCopyRight(), getLabelCopyRight().getName());
			JLabel trademarkLabel = getLabelTrademark();
			getContentPane().add(trademarkLabel, trademarkLabel.getName());
			getContentPane().add(getLabelProductVersion(), getLabelProductVersion().getName());
			getContentPane().add(getLabelClientVersion(), getLabelClientVersion().getName());
			getContentPane().add(getOKButton(), getOKButton().getName());

			// Create the ibm logo image
			// try URL approach first
			try
			{
				// First tries the URL under the codebase. Its content must be an ImageProducer,
				// and any other content type throws in the cast and falls into the catch blocks
				// below.
				java.awt.image.ImageProducer producer  = null;
				java.net.URL                 imageURL  = null;
				String                       urlPath   = owner.getCodebase().toString() + "/images/ibm.gif";

				imageURL = new java.net.URL(urlPath);
				producer = (java.awt.image.ImageProducer) imageURL.getContent();
				imageIBM = createImage(producer);
			}
			catch (java.net.MalformedURLException m)
			{
				// try file approach
				imageIBM = java.awt.Toolkit.getDefaultToolkit().getImage("./images/ibm.gif"); //$NON-NLS-1$
			}
			catch (java.io.IOException i)
			{
				// try file approach
				imageIBM = java.awt.Toolkit.getDefaultToolkit().getImage("./images/ibm.gif"); //$NON-NLS-1$
			}
			catch (Exception e)
			{
				// try file approach
				imageIBM = java.awt.Toolkit.getDefaultToolkit().getImage("./images/ibm.gif"); //$NON-NLS-1$
			}

			// A null image is reported with error resource "03"; the second logo uses "04".
			if (imageIBM == null)
				owner.createErrorDialog(CN, methodName, Client.getErrorResource("03"));

			// Create the ADMIRA logo image
			// try URL approach first
			try
			{
				java.awt.image.ImageProducer producer  = null;
				java.net.URL                 imageURL  = null;
				String                       urlPath   = owner.getCodebase().toString() + "/images/admira.gif";

				imageURL = new java.net.URL(urlPath);
				producer = (java.awt.image.ImageProducer) imageURL.getContent();
				imageADMIRA = createImage(producer);
			}
			catch (java.net.MalformedURLException m)
			{
				// try file approach
				imageADMIRA = java.awt.Toolkit.getDefaultToolkit().getImage("./images/admira.gif"); //$NON-NLS-1$
			}
			catch (java.io.IOException i)
			{
				// try file approach
				imageADMIRA = java.awt.Toolkit.getDefaultToolkit().getImage("./images/admira.gif"); //$NON-NLS-1$
			}
			catch (Exception e)
			{
				// try file approach
				imageADMIRA = java.awt.Toolkit.getDefaultToolkit().getImage("./images/admira.gif"); //$NON-NLS-1$
			}

			if (imageADMIRA == null)
				owner.createErrorDialog(CN, methodName, Client.getErrorResource("04"));

			// Create the Java compatible logo image
			// try URL approach first
			try
			{
				java.awt.image.ImageProducer producer  = null;
				java.net.URL                 imageURL  = null;
				String                       urlPath   = owner.getCodebase().toString() + "/images/Java_Compatible.gif"; //$NON-NLS-1$

				imageURL = new java.net.URL(urlPath);
				producer = (java.awt.image.ImageProducer) imageURL.getContent();
				imageJavaCompatible = createImage(producer);
			}
			catch (java.net.MalformedURLException m)
			{
				// try file approach
				imageJavaCompatible = java.awt.Toolkit.getDefaultToolkit().getImage("./images/Java_Compatible.gif"); //$NON-NLS-1$
			}
			catch (java.io.IOException i)
			{
				// try file approach
				imageJavaCompatible = java.awt.Toolkit.getDefaultToolkit().getImage("./images/Java_Compatible.gif"); //$NON-NLS-1$
			}
			catch (Exception e)
			{
				// try file approach
				imageJavaCompatible = java.awt.Toolkit.getDefaultToolkit().getImage("./images/Java_Compatible.gif"); //$NON-NLS-1$
			}

			if (imageJavaCompatible == null)
				;

		}
		catch (Throwable e)
		{
			owner.createErrorDialog(CN, methodName, e.getMessage());
		}
		// Runs after the try block, so the dialog gets its window listener even when building it
		// failed.
		initConnections();
	}
}
