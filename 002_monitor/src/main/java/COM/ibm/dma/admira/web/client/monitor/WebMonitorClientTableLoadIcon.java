package COM.ibm.dma.admira.web.client.monitor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * The progress bar of the progress column: percent of its width filled in the given colour, the
 * rest in light gray, with a black frame. The bar is cut to the height of the cell it is drawn in.
 */
public class WebMonitorClientTableLoadIcon implements Icon
{
    private int width;
    private int height;
    private int percent;
    private Color color;

    public WebMonitorClientTableLoadIcon(int width, int height, int percent, Color color)
    {
        this.width = width;
        this.height = height;
        this.percent = Math.max(0, Math.min(100, percent));
        this.color = color;
    }

    public int getIconWidth()
    {
        return width;
    }

    public int getIconHeight()
    {
        return height;
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        int barHeight = height;
        if (c != null && c.getHeight() > 4)
        {
            barHeight = Math.min(height, c.getHeight() - 4);
        }
        int top = y + (height - barHeight) / 2;
        int filled = (width - 2) * percent / 100;
        g.setColor(WebMonitorConstants.PROGRESS_LIGHT_GRAY);
        g.fillRect(x + 1, top + 1, width - 2, barHeight - 2);
        g.setColor(color);
        g.fillRect(x + 1, top + 1, filled, barHeight - 2);
        g.setColor(Color.BLACK);
        g.drawRect(x, top, width - 1, barHeight - 1);
    }
}
