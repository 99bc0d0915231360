/*
 * Builds a three-node IntArrayNode chain before each test and checks insertion, unlinking and
 * clearing. The tests expect removed or cleared nodes to have null data and next, and nodes before
 * the affected one to stay untouched.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class IntArrayNodeTest{
    private IntArrayNode first, middle, last;

    @Before
    public void buildChain(){
        first = new IntArrayNode(new int[]{1});
        last = IntArrayNode.insertAfter(new int[]{3}, first);
        // Inserting 2 after first when 3 already follows it puts 2 between them, so the chain
        // reads 1, 2, 3.
        middle = IntArrayNode.insertAfter(new int[]{2}, first);
    }

    @Test
    public void insertAfterKeepsTheRestOfTheChain(){
        assertSame(middle, first.next);
        assertSame(last, middle.next);
        assertArrayEquals(new int[]{2}, middle.data);
    }

    @Test
    public void removeNextUnlinksAndClearsTheNextNodeAndLeavesTheLastAsItIs(){
        first.removeNext();
        assertSame(last, first.next);
        assertNull(middle.data);
        // With no node after last, removeNext is expected to leave last unchanged.
        last.removeNext();
        assertNull(last.next);
        assertArrayEquals(new int[]{3}, last.data);
    }

    @Test
    public void clearChainClearsEveryNodeFromThisOne(){
        middle.clearChain();
        assertNull(middle.data);
        assertNull(middle.next);
        assertNull(last.data);
        assertNull(last.next);
        assertArrayEquals(new int[]{1}, first.data);
    }
}
