final class IntArrayNode{
    int [] data;
    IntArrayNode next;
    IntArrayNode(int [] d){
        data=d;
        next=null;
    }
    public final void clearChain(){
        //release the data and links of every node from this one onwards

        IntArrayNode tmp,tmp2;
        tmp= this;
        while(tmp!=null){
            tmp2=tmp;
            // Advance before clearing next, or the walk would stop after the first node.
            tmp=tmp.next;
            tmp2.data=null;
            tmp2.next=null;
        }
    }
    public final void removeNext(){
        //delete the 'next' member of this list's node, assuming it exists
        if(next!=null){
            next.data=null;
            next=next.next;
        }
    }
    public static IntArrayNode insertAfter(int[] d,IntArrayNode node){
        //insert a new IntArrayNode right after 'node'
        IntArrayNode nd=new IntArrayNode(d);
        // Link the rest of the list first; overwriting node.next earlier would lose it.
        nd.next=node.next;
        node.next= nd;
        return nd;
    }

}
