/*
 * Looks up a text value in a JDOM tree by a dotted path. Each path piece is matched against a
 * child's id attribute to descend, until a child whose name attribute equals the current piece
 * yields its text.
 */
package COM.ibm.dma.admira.web.client.shared;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;
import org.jdom.Text;

public class Helpers
{
	public static String getValueFromXML(Element xml, String path)
	{
		String rest = null;
		String returnValue = null;
		String piece = null;

		// break the path into pieces
		if (path.indexOf(".") != -1)
		{
			piece = path.substring( 0, path.indexOf(".") );
			rest = path.substring( path.indexOf(".") + 1, path.length() );
		}
		else
		{
			piece = path;
			// With no dot, rest equals the whole piece, so a matched id child is searched again
			// for the same piece.
			rest = piece;
		}

		List children = xml.getChildren();
		for (Iterator iter = children.iterator(); iter.hasNext();)
		{
			Element child = (Element) iter.next();

			if (child.getAttributeValue("name") != null)
			{
				if ( child.getAttributeValue("name").equals(piece) )
				{
					// The named element's first content node must be text, because it is cast to
					// Text.
					return ( (Text) child.getContent().get(0) ).getText();
				}
				else
				{
					continue;
				}
			}
			else
			{
				if ( child.getAttributeValue("id").equals(piece) )
				{
					// The loop does not stop on an id match, so a later matching sibling
					// overwrites this result.
					returnValue = getValueFromXML(child, rest);
				}
				else
				{
					continue;
				}
			}
		}
		return returnValue;
	}
}
