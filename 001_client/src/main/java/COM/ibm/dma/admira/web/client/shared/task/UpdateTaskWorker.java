/*
 * Background polling thread that runs registered update jobs whose alias matches the client's
 * current database alias. On each pass it asks the client whether updates are allowed. If they
 * are, it marks the client not updateable while the jobs run and restores that flag in a finally
 * block, so an exception from a job still clears it. A pass counter, advanced after each roughly
 * one-second sleep, decides which jobs are due. Jobs are added and removed by name or alias
 * through the shared vector, and the loop ends once exit() is called or the thread is interrupted.
 */
package COM.ibm.dma.admira.web.client.shared.task;

import COM.ibm.dma.admira.web.client.shared.Client;

import java.util.Vector;

import org.apache.log4j.Logger;

public class UpdateTaskWorker extends Thread {
  private String CN="UpdateWorker";
  private static final Logger logger = Logger.getLogger(UpdateTaskWorker.class);
  /**
   * Pause between passes in milliseconds; together with the pass counter this makes a job's sleep
   * time roughly a number of seconds.
   */
  private int sleeptime=1000;
  /**
   * Pass counter, incremented once per loop iteration, including paused and failed passes.
   */
  private int sleep=0;
  private Client gui;
  private Vector jobs = new Vector();
  /**
   * Volatile so an exit() call from another thread is seen by the loop without locking.
   */
  private volatile boolean exit=false;

  public UpdateTaskWorker(Client gui) {
    super();
    this.gui = gui;
    logger.debug(CN+"."+"constructor"+" #enter");
  }

  public void run() {
    String MN="run";
    // Progress code set before each step so the logged messages show where an exception happened.
    int prcode=0;
    while ( !exit && !isInterrupted() ) {
      try {
        prcode=1;
        if (gui.allowUpdate()) {
          prcode=2;
          logger.debug(CN + "# allowUpdate = true;");
          try {
            prcode=3;
            gui.setUpdateable(false);
            for (int i=0;i<jobs.size();i++) {
              prcode=4;
              UpdateTaskInterface uti = (UpdateTaskInterface) jobs.get(i);
              if ( uti.getDBAlias().equals(gui.getCurrenDBAlias()) ) {
                prcode=5;
                // Example: with a sleep time of 5 the job runs at passes 0, 5, 10 and so on, about
                // every five seconds. A sleep time of 0 throws ArithmeticException, which the
                // inner catch logs, ending that pass's job loop.
                if (sleep % uti.getSleepTime() == 0) {
                  logger.debug(CN + "# Execute update ... " + uti.getName()+"("+uti.getDBAlias()+") every "+uti.getSleepTime()+" seconds.");
                  prcode=6;
                  uti.update();
                }
                else
                  prcode=60;
              }
              else
                prcode=50;
            }
          }
          catch (Exception ex) {
            logger.debug(CN+"."+MN+" #Caught Exception at prcode["+prcode+"]: "+ex.getMessage());
          }
          finally {
            gui.setUpdateable(true);
          }
        }
        else {
          prcode=20;
          logger.debug(CN + "# Polling Thread paused");
        }

        try {
          sleep(sleeptime);
        }
        catch (InterruptedException e) {
          logger.warn(CN+".run# Polling Thread interrupted !! --> " + e.toString());
        }
      }
      catch (Exception e) {
        logger.error(CN+".run "+"#error occurred at prcode["+prcode+"] with: "+e.toString());
      }
      sleep++;
    }
  }

  /**
   * Clears the exit flag and resets the pass counter after the thread has been started.
   */
  public void start() {
    super.start();
    exit=false;
    sleep=0;
  }

  public void exit() {
    exit=true;
  }

  public void addJob(UpdateTaskInterface uti) {
    jobs.add(uti);
  }

  /**
   * Removes every job with the given alias; equals is called on each job's alias, so a job with a
   * null alias throws NullPointerException here.
   */
  public void removeAlias(String alias) {
    for (int i=0;i<jobs.size();i++) {
      if (((UpdateTaskInterface) jobs.get(i)).getDBAlias().equals(alias)) {
        jobs.remove(i);
        // stay on this index, the next job has moved into it
        i--;
      }
    }
  }

  /**
   * Same walk as removeAlias, but matching on the job name.
   */
  public void removeName(String name) {
    for (int i=0;i<jobs.size();i++) {
      if (((UpdateTaskInterface) jobs.get(i)).getName().equals(name)) {
        jobs.remove(i);
        // stay on this index, the next job has moved into it
        i--;
      }
    }
  }
}
