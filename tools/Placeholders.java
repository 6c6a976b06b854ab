import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Draws the placeholder art the app's screens show in place of the missing icons: one solid shape each, in a colour
 * of its own, and on a button that has no text of its own a word cut out of the shape (so it stays readable when the
 * code tints the image). Written once by hand into src/main/res/drawable-xhdpi (320 dpi, so the words stay sharp when
 * the views scale them); run again after changing the table:
 *
 * <pre>java tools/Placeholders.java</pre>
 */
public class Placeholders {
  static final String OUT = "src/main/res/drawable-xhdpi/";
  static final Font FONT = new Font(Font.SANS_SERIF, Font.BOLD, 22);

  public static void main(String[] args) throws Exception {
    new File(OUT).mkdirs();
    // Buttons: name, colour, word (from the view id, the drawable's name or an existing string).
    Object[][] words = {
        {"back", 0x455A64, "Back"}, {"menu", 0x455A64, "Menu"}, {"ic_close", 0x455A64, "Close"},
        {"ic_prev", 0x455A64, "Prev"}, {"ic_next", 0x455A64, "Next"}, {"ic_more", 0x5D4037, "More"},
        {"ic_share", 0x1976D2, "Share"}, {"ic_reply", 0x1976D2, "Reply"}, {"ic_comment", 0x1976D2, "Comment"},
        {"ic_link", 0x1976D2, "Link"}, {"ic_send", 0x00796B, "Send"}, {"ic_attach", 0x00796B, "Attach"},
        {"ic_edit", 0x00796B, "Edit"}, {"ic_add", 0x00796B, "Add"}, {"ic_minus", 0xD32F2F, "Minus"},
        {"ic_map", 0x263238, "Map"}, {"ic_location", 0x263238, "Location"}, {"ic_refresh", 0x455A64, "Refresh"},
        {"ic_bookmark", 0x00796B, "Bookmark"}, {"ic_dua", 0x7B1FA2, "Dua"}, {"ic_video", 0x7B1FA2, "Video"}, {"ic_language", 0x455A64, "Language"},
        {"ic_filter", 0x455A64, "Filter"}, {"ic_settings", 0x455A64, "Settings"}, {"ic_photo", 0x1976D2, "Photo"},
        {"play", 0x388E3C, "Play"}, {"pause", 0xF57C00, "Pause"}, {"icon_camera", 0x1976D2, "Camera"},
        {"icon_volume", 0x1976D2, "Volume"}, {"notifications", 0xD32F2F, "Alert"},
        {"notificationsblocked", 0x455A64, "Silent"}, {"ic_font_small", 0x455A64, "Small"},
        {"ic_font_large", 0x455A64, "Large"}, {"ic_align_right", 0x455A64, "Right"},
        {"ic_justify", 0x455A64, "Justify"}, {"ic_no_border", 0x455A64, "None"},
        {"ic_border_blue", 0x1976D2, "3 Blue"}, {"ic_border_green", 0x388E3C, "3 Green"},
        {"ic_border_gold", 0xC9A227, "3 Gold"}, {"ic_border_two_green", 0x388E3C, "2 Green"},
        {"ic_border_two_gold", 0xC9A227, "2 Gold"}, {"kaaba_inactive", 0x263238, "Kaaba"},
        {"kaaba_active", 0x388E3C, "Kaaba"}, {"pointer_up", 0x388E3C, "Up"}, {"pointer_down", 0xD32F2F, "Down"},
        {"ic_color_white", 0x455A64, "White"}, {"ic_color_black", 0x455A64, "Black"},
        {"ic_color_pale", 0x455A64, "Pale"}, {"ic_color_green", 0x455A64, "Green"},
        {"powered_by_google", 0x455A64, "Google"}, // the place details' credit for Google's photo: its word
    };
    for (Object[] w : words) word((String) w[0], (Integer) w[1], (String) w[2]);
    // Bottom bar tabs (the bar tints them and writes the label under them): a shape each.
    shape("icon_tab_manasik", new Rectangle2D.Double(6, 6, 36, 36));
    shape("icon_tab_dua", new Ellipse2D.Double(4, 4, 40, 40));
    shape("icon_tab_quran", new Polygon(new int[] {24, 46, 24, 2}, new int[] {2, 24, 46, 24}, 4));
    shape("icon_tab_time", new Polygon(new int[] {24, 46, 2}, new int[] {3, 44, 44}, 3));
    // Favourites tabs (the tab tints them; its text names it): a bookmark ribbon and a round quote mark.
    shape("icon_bookmark_active", new Polygon(new int[] {10, 38, 38, 24, 10}, new int[] {4, 4, 44, 32, 44}, 5));
    shape("icon_quote", new Ellipse2D.Double(6, 6, 36, 36));
    // Download mark of the Athan rows still to download (the row names the sound): an arrow pointing down.
    shape("ic_download", new Polygon(new int[] {18, 30, 30, 42, 24, 6, 18}, new int[] {4, 4, 24, 24, 44, 24, 24}, 7));
    // Clock face (square images the clock scales to its size and turns about the centre; 12 o'clock is up).
    clock("watch_background", 0xECEFF1, g -> g.fill(new Ellipse2D.Double(4, 4, 392, 392)));
    clock("watch_background_active", 0xC8E6C9, g -> g.fill(new Ellipse2D.Double(4, 4, 392, 392)));
    clock("day_mode_clock_numbers", 0x455A64, g -> {
      for (int h = 0; h < 12; h++) {
        double a = Math.toRadians(h * 30);
        double r1 = h % 3 == 0 ? 160 : 172;
        g.setStroke(new BasicStroke(h % 3 == 0 ? 8 : 4));
        g.draw(new Line2D.Double(200 + r1 * Math.sin(a), 200 - r1 * Math.cos(a), 200 + 190 * Math.sin(a),
            200 - 190 * Math.cos(a)));
      }
    });
    clock("hand_hours", 0x263238, g -> g.fill(new RoundRectangle2D.Double(192, 90, 16, 120, 8, 8)));
    clock("hand_minutes", 0x1976D2, g -> g.fill(new RoundRectangle2D.Double(195, 40, 10, 170, 6, 6)));
    clock("hand_secondes", 0xD32F2F, g -> g.fill(new Rectangle2D.Double(198, 20, 4, 200)));
    clock("kaaba_arrow", 0xC9A227, g -> g.fill(new Polygon(new int[] {200, 218, 182}, new int[] {8, 60, 60}, 3)));
    clock("kaaba_arrow_active", 0x388E3C, g -> g.fill(new Polygon(new int[] {200, 218, 182}, new int[] {8, 60, 60}, 3)));
    clock("skullcap_day", 0x455A64, g -> g.fill(new Ellipse2D.Double(150, 150, 100, 100)));
    // Tawaf tool: the start line (Black Stone) and the dua line (Yemeni corner), each a diagonal of its square.
    line("tawaf_start_line", 0x388E3C, true);
    line("tawaf_dua_line", 0x7B1FA2, false);
  }

  static Graphics2D graphics(BufferedImage image) {
    Graphics2D g = image.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    g.setFont(FONT);
    return g;
  }

  /** Cuts the word out of what is drawn, centred on (cx, baseline). */
  static void cut(Graphics2D g, String word, double cx, int baseline) {
    FontMetrics m = g.getFontMetrics();
    g.setComposite(AlphaComposite.DstOut);
    g.setColor(Color.BLACK);
    g.drawString(word, (float) (cx - m.stringWidth(word) / 2.0), baseline);
  }

  static void word(String name, int rgb, String word) throws Exception {
    FontMetrics m = graphics(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB)).getFontMetrics();
    int w = m.stringWidth(word) + 16, h = 34;
    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = graphics(image);
    g.setColor(new Color(rgb));
    g.fill(new RoundRectangle2D.Double(0, 0, w, h, 12, 12));
    cut(g, word, w / 2.0, 25);
    save(name, image);
  }

  static void shape(String name, Shape shape) throws Exception {
    BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = graphics(image);
    g.setColor(Color.DARK_GRAY);
    g.fill(shape);
    save(name, image);
  }

  interface Draw { void on(Graphics2D g); }

  static void clock(String name, int rgb, Draw draw) throws Exception {
    BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = graphics(image);
    g.setColor(new Color(rgb));
    draw.on(g);
    save(name, image);
  }

  static void line(String name, int rgb, boolean down) throws Exception {
    BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = graphics(image);
    g.setColor(new Color(rgb));
    g.setStroke(new BasicStroke(8, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    g.draw(down ? new Line2D.Double(4, 4, 196, 196) : new Line2D.Double(196, 4, 4, 196));
    save(name, image);
  }

  static void save(String name, BufferedImage image) throws Exception {
    ImageIO.write(image, "png", new File(OUT + name + ".png"));
    new File("src/main/res/drawable/" + name + ".png").delete(); // the 1x placeholder it replaces
  }
}
