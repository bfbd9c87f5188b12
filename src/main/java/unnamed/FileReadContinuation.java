/*
 * Resumption frame for FileProcessor.readFile that keeps an argument and an open input stream
 * across suspension.
 */
package unnamed;

import java.io.FileInputStream;

public final class FileReadContinuation extends Continuation2 {
    public Object firstArg;
    public FileInputStream secondArg;
    public Object result;
    public int third;
    public final FileProcessor owner;

    public FileReadContinuation(FileProcessor fileProcessor, Continuation2 continuation2) {
        super(continuation2);
        this.owner = fileProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of third marks this as a resumed call before readFile is re-entered with
        // this frame.
        this.third |= Integer.MIN_VALUE;
        return FileProcessor.readFile(this.owner, this);
    }
}
