/*
 * Hides a password while it is typed: until stopMasking or an interrupt, it reprints the prompt
 * about once a millisecond over whatever follows it.
 */
package com.bea.wli.sb.uddi.registry.tmodel;

/**
 * Masks what is typed on the console while ALSBTModelPublisher reads the password: until stopMasking is
 * called, it rewrites the prompt over the typed characters.
 */
class EraserThread implements Runnable {
    private final String prompt;
    private volatile boolean stop;

    EraserThread(String prompt) {
        this.prompt = prompt;
    }

    public void run() {
        while (!stop) {
            // The space overwrites the character just typed after the prompt, and the second
            // prompt leaves the cursor where typing resumes.
            System.out.print("\r" + prompt + " \r" + prompt);
            try {
                Thread.sleep(1);
            } catch (InterruptedException ie) {
                return;
            }
        }
    }

    public void stopMasking() {
        stop = true;
    }
}
