/*
 * Runs a two-player ball game on a 30 by 18 tile level shown in two side-by-side 3D engine panels,
 * one camera per player. It reads the level bytes into the screen grid and builds the same scene
 * in both engines. A background thread then loops: it applies the latest key, moves both balls,
 * and handles the tile each ball lands on. It then sets each engine's camera, repaints, sleeps and
 * undoes the camera transform. The AWT event thread passes keys to the game thread through
 * keycode, under the object's lock.
 */
import java.awt.Color;
import java.awt.Event;
import java.awt.Panel;
import java.io.InputStream;

/**
 * The Panel holds both engine views; its own thread drives the game until running turns false,
 * either by Escape or by a lost game.
 */
class Mpoint3D2 extends Panel implements Runnable {
   Thread t;
   /**
    * Positions are world units with 50 per tile; drifts are per-frame velocities, where only
    * ydrift starts at 7 and xdrift starts at 0.
    */
   int xpos,ypos,xdrift,ydrift=7;
   int xpos2,ypos2,xdrift2,ydrift2=7;
   String name;
   /**
    * Tile codes indexed [x][y], one byte per tile; build turns codes 0, 1, 2 and 4 to 8 into scene
    * objects, and step reacts to them.
    */
   int screen[][];
   /**
    * Objects placed in eng, with matching copies in groupscreenb for eng2, so a collected tile can
    * be removed from both views.
    */
   Group groupscreen[][];
   Group groupscreenb[][];
   /**
    * player and player2b are added to eng, player2 and playerb to eng2, so each view shows both
    * balls.
    */
   Group player,playerb;
   Group player2,player2b;
   int width,height;
   int lifes=3;
   int lifes2=3;
   int points;
   /**
    * Counts code-4 tiles; step decrements it on pickup and reaching zero means a win.
    */
   int treasures;
   /**
    * Respawn point shared by both players.
    */
   int xstart,ystart;
   boolean wall=true,inverse=false,moveplayer=true;
   /**
    * Camera heading (alpha) and tilt (beta) in radians for the first view.
    */
   double alpha=Math.PI/2,beta=Math.PI/4;
   boolean wall2=true,inverse2=false,moveplayer2=true;
   double alpha2=Math.PI/2,beta2=Math.PI/4;
   Vektor camerapos,cameraposplus,camerapos2,cameraposplus2;
   EngineMpoint3D2 eng;
   EngineMpoint3D2 eng2;
   OpenLevelMpoint3D2 ol;
   boolean running=true;
   Color pcolor,pcolor2;
   /**
    * True while that ball is on a code-8 tile, which blocks left/right steering in process.
    */
   boolean all=false,all2=false;
   /**
    * Last key from the event thread, 0 meaning none; only the latest key before each frame is
    * processed.
    */
   int keycode;

  public Mpoint3D2(OpenLevelMpoint3D2 ol,String name) {
    setLayout(null);
    this.ol=ol;
    pcolor=new Color(255,255,0);
    pcolor2=new Color(255,0,0);
    eng=new EngineMpoint3D2();
    eng.setStatus("");
    add(eng);
    eng.reshape(0,0,400,400);
    eng2=new EngineMpoint3D2();
    eng2.setStatus("");
    add(eng2);
    eng2.reshape(400,0,400,400);
    show();
    this.name=name;
    screen=new int[30][18];
    groupscreen=new Group[30][18];
    groupscreenb=new Group[30][18];
    player=ObjectGenerator.getKugel();
    player2=ObjectGenerator.getKugel();
    playerb=ObjectGenerator.getKugel();
    player2b=ObjectGenerator.getKugel();
    // loadScreen must run before build, since build reads screen and loadScreen creates the camera
    // vectors and places the balls that the thread needs.
    loadScreen();
    build();
    t=new Thread(this);
    t.start();
  }

  public void setWallOn() {
    wall=true;
  }

  public void setWallOff() {
    wall=false;
  }

  public void loadScreen() {
    // Reads 540 bytes column by column (x outer, y inner); any failure is rethrown with the level
    // name as message.
    try (InputStream is=OpenLevelMpoint3D2.getInputStream(name)) {
      for (int x=0;x<30;x++) for (int y=0;y<18;y++) {
        screen[x][y]=is.read();
        if (screen[x][y]==4) treasures++;
        // Start tile: pixel position is tile times 50, so tile (4,2) gives (200,100); both balls
        // and both cameras start there, the camera 25 units in at the tile centre and 300 up.
        if (screen[x][y]==3) {
          xpos=x*50;
          ypos=y*50;
          xpos2=xpos;
          ypos2=ypos;
          xstart=xpos;
          ystart=ypos;
          camerapos=new Vektor(xpos+25,ypos+25,300);
          cameraposplus=new Vektor(-Math.cos(alpha)*300,-Math.sin(alpha)*300,0);
          player.transform(xpos,ypos,0);
          eng.add(player);
          playerb.transform(xpos,ypos,0);
          eng2.add(playerb);
          camerapos2=new Vektor(xpos+25,ypos+25,300);
          cameraposplus2=new Vektor(-Math.cos(alpha)*300,-Math.sin(alpha)*300,0);
          player2.transform(xpos,ypos,0);
          eng2.add(player2);
          player2b.transform(xpos,ypos,0);
          eng.add(player2b);
          // The start tile is cleared so build lays plain floor there.
          screen[x][y]=0;
        }
      }
    }
    catch (Exception e) {
      throw new RuntimeException(name,e);
    }
  }


  /**
   * Each frame: key, step, camera setup, repaint, an 80 ms sleep, then the camera undo.
   */
  public void run() {
    double tx,ty,tz; //Transformation
    double tx2,ty2,tz2;
    double alphat,betat,alphat2,betat2;
    double rot,rot2;
    int counter=0;
    while (running) {
      // The lock pairs with handleEvent, so a key written there is read and cleared as one unit.
      synchronized (this) {
        if (keycode!=0) process(keycode);
        keycode=0;
      }
      step();
      // Requests garbage collection once every 100 frames.
      if (counter>=100) { counter=0; System.gc(); }
      counter++;
      // The eye sits 300 units from the ball along heading alpha; alpha = pi/2 gives offset
      // (0,300).
      cameraposplus.x=Math.cos(alpha)*300;
      cameraposplus.y=Math.sin(alpha)*300;
      tx=camerapos.x+cameraposplus.x;
      ty=camerapos.y+cameraposplus.y;
      tz=camerapos.z+cameraposplus.z;
      alphat=alpha;
      betat=beta;
      cameraposplus2.x=Math.cos(alpha2)*300;
      cameraposplus2.y=Math.sin(alpha2)*300;
      tx2=camerapos2.x+cameraposplus2.x;
      ty2=camerapos2.y+cameraposplus2.y;
      tz2=camerapos2.z+cameraposplus2.z;
      alphat2=alpha2;
      betat2=beta2;
      setWallOn();
      // The scene is shifted by minus the eye, rotated by heading plus pi and tilted by beta, then
      // moved.
      eng.transform(-tx,-ty,-tz);
      // Wraps to at most 2 pi; alpha = 3 pi/2 gives 5 pi/2, which becomes pi/2.
      rot=alphat+Math.PI;
      if (rot>2*Math.PI) rot-=2*Math.PI;
      eng.rotLeft(-rot);
      eng.rotUp(betat);
      eng.move();

      eng2.transform(-tx2,-ty2,-tz2);
      rot2=alphat2+Math.PI;
      if (rot2>2*Math.PI) rot2-=2*Math.PI;
      eng2.rotLeft(-rot2);
      eng2.rotUp(betat2);
      eng2.move();
      // setOn and setOff bracket the repaint and the sleep.
      eng.setOn();
      eng2.setOn();

      eng.repaint();
      eng2.repaint();
      try {
        Thread.sleep(80);
      } catch (Exception e) { }
      // Inverse steps in reverse order restore world coordinates, so step and the next frame start
      // from the untransformed scene.
      eng.setOff();
      eng2.setOff();
      eng.rotUp(-betat);
      eng.rotLeft(rot);
      eng.transform(tx,ty,tz);
      eng2.rotUp(-betat2);
      eng2.rotLeft(rot2);
      eng2.transform(tx2,ty2,tz2);
      setWallOff();
    }
  }

  public static void main(String[] args) {
    new OpenLevelMpoint3D2();
  }

  /**
   * Window close exits; key presses are remapped through ol.km when it is present and applyb is
   * set.
   */
  public boolean handleEvent(Event evt) {
    if (evt.id==Event.WINDOW_DESTROY) System.exit(0);
    if (evt.id==Event.KEY_PRESS || evt.id==Event.KEY_ACTION) {

      int key=evt.key;
      if (ol.km!=null && ol.km.applyb) key=ol.km.getKeyCode(key);
      // Escape hides this panel, shows another panel and ends the game loop after its current
      // frame.
      if (key==Event.ESCAPE) { hide(); OpenLevelMpoint3D2.app2.p1.show(); running=false; }
      synchronized (this) { keycode=key; }
    }

    // Returns false so the event is not marked as handled.
    return false;
  }

  /**
   * Arrow keys and Delete act for player 1, the numeric codes for player 2. In ball mode
   * left/right change the drift; up/down pass -3/-4, which keyPressed does not act on. In camera
   * mode each press turns by pi/90, which is 2 degrees.
   */
  public void process(int key) {
    if (key==Event.DOWN) {
      if (moveplayer) keyPressed(-4); else {
        // When the tilt passes pi/2 it is set to 88 degrees, the heading flips by pi and inverse
        // toggles. Starting at 45 degrees, presses go 47, ..., 89, 91, and 91 triggers the flip.
        if (inverse==false) { beta+=Math.PI/90; if (beta>Math.PI/2) { beta=Math.PI/2-Math.PI/90; alpha+=Math.PI; if (alpha>2*Math.PI) alpha-=2*Math.PI; inverse=true; eng.setInverseOn(); } }
        else { beta-=Math.PI/90; if (beta<-Math.PI/2) { beta=-Math.PI/2+Math.PI/90; alpha+=Math.PI; if (alpha>2*Math.PI) alpha-=2*Math.PI; inverse=false; eng.setInverseOff(); } }
      }
    }
    if (key==Event.UP) {
      if (moveplayer) keyPressed(-3); else {
        if (inverse==true) { beta+=Math.PI/90; if (beta>Math.PI/2) { beta=Math.PI/2-Math.PI/90; alpha+=Math.PI; if (alpha>2*Math.PI) alpha-=2*Math.PI; inverse=false; eng.setInverseOff(); } }
        else { beta-=Math.PI/90; if (beta<-Math.PI/2) { beta=-Math.PI/2+Math.PI/90; alpha+=Math.PI; if (alpha>2*Math.PI) alpha-=2*Math.PI; inverse=true; eng.setInverseOn(); } }
      }
    }
    if (key==Event.RIGHT) {
      // RIGHT adds one to xdrift in ball mode and lowers alpha in camera mode.
      if (moveplayer) { if (all==false) keyPressed(-1); }
      else { alpha-=Math.PI/90; if (alpha<0) alpha+=2*Math.PI; }
    }
    if (key==Event.LEFT) {
      if (moveplayer) { if (all==false) keyPressed(-2); }
      else { alpha+=Math.PI/90; if (alpha>2*Math.PI) alpha-=2*Math.PI; }
    }
    // Delete switches player 1 between steering the ball and steering the camera.
    if (key==Event.DELETE) {
      if (moveplayer) moveplayer=false; else moveplayer=true;
    }

    // Player 2's codes mirror the arrow keys, driving keyPressed2, alpha2, beta2 and eng2.
    if (key==120) {
      if (moveplayer2) keyPressed2(-4); else {
        if (inverse2==false) { beta2+=Math.PI/90; if (beta2>Math.PI/2) { beta2=Math.PI/2-Math.PI/90; alpha2+=Math.PI; if (alpha2>2*Math.PI) alpha2-=2*Math.PI; inverse2=true; eng2.setInverseOn(); } }
        else { beta2-=Math.PI/90; if (beta2<-Math.PI/2) { beta2=-Math.PI/2+Math.PI/90; alpha2+=Math.PI; if (alpha2>2*Math.PI) alpha2-=2*Math.PI; inverse2=false; eng2.setInverseOff(); } }
      }
    }
    if (key==115) {
      if (moveplayer2) keyPressed2(-3); else {
        if (inverse2==true) { beta2+=Math.PI/90; if (beta2>Math.PI/2) { beta2=Math.PI/2-Math.PI/90; alpha2+=Math.PI; if (alpha2>2*Math.PI) alpha2-=2*Math.PI; inverse2=false; eng2.setInverseOff(); } }
        else { beta2-=Math.PI/90; if (beta2<-Math.PI/2) { beta2=-Math.PI/2+Math.PI/90; alpha2+=Math.PI; if (alpha2>2*Math.PI) alpha2-=2*Math.PI; inverse2=true; eng2.setInverseOn(); } }
      }
    }
    if (key==99) {
      if (moveplayer2) { if (all2==false) keyPressed2(-1); }
      else { alpha2-=Math.PI/90; if (alpha2<0) alpha2+=2*Math.PI; }
    }
    if (key==121) {
      if (moveplayer2) { if (all2==false) keyPressed2(-2); }
      else { alpha2+=Math.PI/90; if (alpha2>2*Math.PI) alpha2-=2*Math.PI; }
    }
    // Toggles player 2's ball or camera mode.
    if (key==97) {
      if (moveplayer2) moveplayer2=false; else moveplayer2=true;
    }


  }

  /**
   * -1 raises xdrift and -2 lowers it, clamped to [-10, 10]; at 10 a further -1 keeps it at 10.
   */
  public void keyPressed(int key) {
    if (key==-1) {
      xdrift++;
      if (xdrift>+10) xdrift=+10;
    }
    if (key==-2) {
      xdrift--;
      if (xdrift<-10) xdrift=-10;
    }
  }

  /**
   * Same as keyPressed, for player 2's drift.
   */
  public void keyPressed2(int key) {
    if (key==-1) {
      xdrift2++;
      if (xdrift2>+10) xdrift2=+10;
    }
    if (key==-2) {
      xdrift2--;
      if (xdrift2<-10) xdrift2=-10;
    }
  }


  /**
   * First it places a ring of hard stone on floor around the grid in both engines. Rows sit at y =
   * -50 and 900 for x from -50 to 1500, and columns at x = -50 and 1500 for y from 0 to 850. Then
   * each tile gets floor plus the object for its code.
   */
  public void build() {
    Group g;
    for (int x=0;x<32;x++) {
      g=ObjectGenerator.getHardStone();
      g.transform(x*50-50,-50,0);
      eng.add(g);
      g=ObjectGenerator.getBoden();
      g.transform(x*50-50,-50,0);
      eng.add(g);
      g=ObjectGenerator.getHardStone();
      g.transform(x*50-50,900,0);
      eng.add(g);
      g=ObjectGenerator.getBoden();
      g.transform(x*50-50,900,0);
      eng.add(g);
      g=ObjectGenerator.getHardStone();
      g.transform(x*50-50,-50,0);
      eng2.add(g);
      g=ObjectGenerator.getBoden();
      g.transform(x*50-50,-50,0);
      eng2.add(g);
      g=ObjectGenerator.getHardStone();
      g.transform(x*50-50,900,0);
      eng2.add(g);
      g=ObjectGenerator.getBoden();
      g.transform(x*50-50,900,0);
      eng2.add(g);
    }
    for (int y=0;y<18;y++) {
      g=ObjectGenerator.getHardStone();
      g.transform(-50,y*50,0);
      eng.add(g);
      g=ObjectGenerator.getBoden();
      g.transform(-50,y*50,0);
      eng.add(g);
      g=ObjectGenerator.getHardStone();
      g.transform(1500,y*50,0);
      eng.add(g);
      g=ObjectGenerator.getBoden();
      g.transform(1500,y*50,0);
      eng.add(g);
      g=ObjectGenerator.getHardStone();
      g.transform(-50,y*50,0);
      eng2.add(g);
      g=ObjectGenerator.getBoden();
      g.transform(-50,y*50,0);
      eng2.add(g);
      g=ObjectGenerator.getHardStone();
      g.transform(1500,y*50,0);
      eng2.add(g);
      g=ObjectGenerator.getBoden();
      g.transform(1500,y*50,0);
      eng2.add(g);
    }
    for (int x=0;x<30;x++) {
      for (int y=0;y<18;y++) {
        int gx=x,gy=y;
        if (gx>=0 && gy>=0 && gx<30 && gy<18) {
          if (screen[gx][gy]==0) {
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng.add(g);
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng2.add(g);
          }
          if (screen[gx][gy]==1) {
            // Code 1: a point object on floor, removed when a ball reaches it.
            groupscreen[gx][gy]=ObjectGenerator.getPoint();
            groupscreen[gx][gy].transform(x*50,y*50,0);
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng.add(groupscreen[gx][gy]);
            eng.add(g);
            groupscreenb[gx][gy]=ObjectGenerator.getPoint();
            groupscreenb[gx][gy].transform(x*50,y*50,0);
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng2.add(groupscreenb[gx][gy]);
            eng2.add(g);
          }
          if (screen[gx][gy]==2) {
            groupscreen[gx][gy]=ObjectGenerator.getHardStone();
            groupscreen[gx][gy].transform(x*50,y*50,0);
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng.add(groupscreen[gx][gy]);
            eng.add(g);
            groupscreenb[gx][gy]=ObjectGenerator.getHardStone();
            groupscreenb[gx][gy].transform(x*50,y*50,0);
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng2.add(groupscreenb[gx][gy]);
            eng2.add(g);
          }
          // Code 4 is the tile counted as treasure in loadScreen.
          if (screen[gx][gy]==4) {
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng.add(g);
            groupscreen[gx][gy]=ObjectGenerator.getSoftStone();
            groupscreen[gx][gy].transform(x*50,y*50,0);
            eng.add(groupscreen[gx][gy]);
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng2.add(g);
            groupscreenb[gx][gy]=ObjectGenerator.getSoftStone();
            groupscreenb[gx][gy].transform(x*50,y*50,0);
            eng2.add(groupscreenb[gx][gy]);
          }
          if (screen[gx][gy]==5) {
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng.add(g);
            groupscreen[gx][gy]=ObjectGenerator.getPirat();
            groupscreen[gx][gy].transform(x*50,y*50,0);
            eng.add(groupscreen[gx][gy]);
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng2.add(g);
            groupscreenb[gx][gy]=ObjectGenerator.getPirat();
            groupscreenb[gx][gy].transform(x*50,y*50,0);
            eng2.add(groupscreenb[gx][gy]);
          }
          if (screen[gx][gy]==6) {
            g=ObjectGenerator.getBoden();
            // Codes 6 and 8 put their floor 20 units lower beneath the object.
            g.transform(x*50,y*50,-20);
            eng.add(g);
            groupscreen[gx][gy]=ObjectGenerator.getLoch();
            groupscreen[gx][gy].transform(x*50,y*50,0);
            eng.add(groupscreen[gx][gy]);
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,-20);
            eng2.add(g);
            groupscreenb[gx][gy]=ObjectGenerator.getLoch();
            groupscreenb[gx][gy].transform(x*50,y*50,0);
            eng2.add(groupscreenb[gx][gy]);
          }
          if (screen[gx][gy]==7) {
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng.add(g);
            groupscreen[gx][gy]=ObjectGenerator.getSchleuder();
            groupscreen[gx][gy].transform(x*50,y*50,0);
            eng.add(groupscreen[gx][gy]);
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,0);
            eng2.add(g);
            groupscreenb[gx][gy]=ObjectGenerator.getSchleuder();
            groupscreenb[gx][gy].transform(x*50,y*50,0);
            eng2.add(groupscreenb[gx][gy]);
          }
          if (screen[gx][gy]==8) {
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,-20);
            eng.add(g);
            groupscreen[gx][gy]=ObjectGenerator.getAll();
            groupscreen[gx][gy].transform(x*50,y*50,0);
            eng.add(groupscreen[gx][gy]);
            g=ObjectGenerator.getBoden();
            g.transform(x*50,y*50,-20);
            eng2.add(g);
            groupscreenb[gx][gy]=ObjectGenerator.getAll();
            groupscreenb[gx][gy].transform(x*50,y*50,0);
            eng2.add(groupscreenb[gx][gy]);
          }

        }
      }
    }
  }

  /**
   * Moves each ball by its drift, shifting both of its meshes by the same amount so they track
   * xpos and ypos. The tile under the ball centre is (pos + 25) / 50. For example, xpos 1230 gives
   * 1255 / 50 = 25, and xpos -30 gives -5 / 50 = 0 because Java division truncates toward zero.
   */
  public void step() {
    int tx,ty;
    boolean hit=false,hit2=false;
    xpos+=xdrift;
    ypos+=ydrift;
    player.transform(xdrift,ydrift,0);
    playerb.transform(xdrift,ydrift,0);
    camerapos.x=xpos;
    camerapos.y=ypos;
    tx=(xpos+25)/50;
    ty=(ypos+25)/50;
    if (tx>=0 && tx<30 && ty>=0 && ty<18) {
      // Picking up code 4 or 1 clears the tile and removes both copies, so each tile is collected
      // only once.
      if (screen[tx][ty]==4) { screen[tx][ty]=0; treasures--; eng.remove(groupscreen[tx][ty]); eng2.remove(groupscreenb[tx][ty]); }
      if (screen[tx][ty]==1) { screen[tx][ty]=0; eng.remove(groupscreen[tx][ty]); eng2.remove(groupscreenb[tx][ty]); }
      // Hard stone reverses only the vertical drift.
      if (screen[tx][ty]==2) {  //hardstone
        ydrift=-ydrift;
      }
      if (screen[tx][ty]==5) {  //pirat
        hit=true;
      }
      if (screen[tx][ty]==6) {  //hole
        hit=true;
      }
      if (screen[tx][ty]==7) {  //schleuder
        // Random drift in [-10, 9]: (int)(random*20) gives 0 to 19, then 10 is subtracted.
        xdrift=(int)(Math.random()*20)-10;
        ydrift=(int)(Math.random()*20)-10;
      }
      // all reflects only the current tile and clears as soon as the ball leaves code 8.
      if (screen[tx][ty]==8) {
        all=true;
      }
      else all=false;
    }

    // Bounces off the field edges, x outside [0, 1500) and y outside [-25, 875), by reversing the
    // drift without clamping the position.
    if (xpos<0 || xpos>=1500) xdrift=-xdrift;
    if (ypos<-25 || ypos>=875) ydrift=-ydrift;

    xpos2+=xdrift2;
    ypos2+=ydrift2;
    player2.transform(xdrift2,ydrift2,0);
    player2b.transform(xdrift2,ydrift2,0);
    camerapos2.x=xpos2;
    camerapos2.y=ypos2;
    tx=(xpos2+25)/50;
    ty=(ypos2+25)/50;
    if (tx>=0 && tx<30 && ty>=0 && ty<18) {
      if (screen[tx][ty]==4) { screen[tx][ty]=0; treasures--; eng.remove(groupscreen[tx][ty]); eng2.remove(groupscreenb[tx][ty]); }
      if (screen[tx][ty]==1) { screen[tx][ty]=0; eng.remove(groupscreen[tx][ty]); eng2.remove(groupscreenb[tx][ty]); }
      if (screen[tx][ty]==2) {  //hardstone
        ydrift2=-ydrift2;
      }
      if (screen[tx][ty]==5) {  //pirat
        hit2=true;
      }
      if (screen[tx][ty]==6) {  //hole
        hit2=true;
      }
      if (screen[tx][ty]==7) {  //schleuder
        xdrift2=(int)(Math.random()*20)-10;
        ydrift2=(int)(Math.random()*20)-10;
      }
      if (screen[tx][ty]==8) {
        all2=true;
      }
      else all2=false;
    }

    if (xpos2<0 || xpos2>=1500) xdrift2=-xdrift2;
    if (ypos2<-25 || ypos2>=875) ydrift2=-ydrift2;



    // The win message is set on every frame once all treasure is gone with both players alive; the
    // loop keeps running.
    if (treasures==0 && lifes>0 && lifes2>0) {
      OpenLevelMpoint3D2.app2.la.setText("You won!");
    }
    // Hits only count while treasure remains. With lives left, the meshes are shifted by start
    // minus current to return them to the start, and the drift resets to (0, 7). Losing the last
    // life stops the loop.
    if (hit==true && treasures>0) {
      lifes--;
      if (lifes<=0) {
        OpenLevelMpoint3D2.app2.la.setText("You lost!");
        running=false;
      }
      else {
        player.transform(xstart-xpos,ystart-ypos,0);
        playerb.transform(xstart-xpos,ystart-ypos,0);
        xpos=xstart;
        ypos=ystart;
        xdrift=0;
        ydrift=7;
      }
    }
    // Same life handling for player 2; either player losing their last life ends the game for
    // both.
    if (hit2==true && treasures>0) {
      lifes2--;
      if (lifes2<=0) {
        OpenLevelMpoint3D2.app2.la.setText("You lost!");
        running=false;
      }
      else {
        player2.transform(xstart-xpos2,ystart-ypos2,0);
        player2b.transform(xstart-xpos2,ystart-ypos2,0);
        xpos2=xstart;
        ypos2=ystart;
        xdrift2=0;
        ydrift2=7;
      }
    }
  }


}
