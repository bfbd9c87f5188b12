/*
 * Hit-test handler for nodes carrying kind bit 16. matches walks a node and, depth first, the
 * delegates with that bit of any delegating node, looking for a pointer-input node that intercepts
 * out-of-bounds child events. offer walks the same kind of nodes under a layout item's outer
 * coordinator, looking for one that shares pointer input with its siblings. dispatch hands hit
 * testing to the layout item, and contains accepts every item.
 */
package unnamed;

public final class LocalDescendantsVisitor implements EventHandler {
   @Override
   public final boolean matches(NodeHandle node) {
      NodeVector stack = null;

      while(true) {
         // count restarts for each visited node and counts only the delegates that carry the bit.
         int count = 0;
         if (node == null) {
            return false;
         }

         if (node instanceof PointerInputNode) {
            if (((PointerInputNode)node).interceptOutOfBoundsChildEvents()) {
               return true;
            }
         } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNodeHandle) {
            for(NodeHandle child = ((DelegatingNodeHandle)node).delegate; child != null; child = child.next) {
               if ((child.kindSet & 16) != 0) {
                  // A single matching delegate is followed directly, with no stack. From the
                  // second match on, the pending node and every later match are pushed, and
                  // popping then visits the last one pushed first.
                  if (++count == 1) {
                     node = child;
                  } else {
                     if (stack == null) {
                        stack = new NodeVector(new NodeHandle[16]);
                     }

                     if (node != null) {
                        stack.add(node);
                        node = null;
                     }

                     stack.add(child);
                  }
               }
            }

            if (count == 1) {
               continue;
            }
         }

         // Reached for non-delegating nodes, for delegating nodes with zero or several matches,
         // and for pointer-input nodes that do not intercept. The walk returns false once the node
         // it takes is null.
         node = CollectKt.pop(stack);
      }
   }

   @Override
   public final int getPriority() {
      return 16;
   }

   @Override
   public final void dispatch(LayoutItem layoutNode, long position, HitResult result, int pointerType, boolean inLayer) {
      layoutNode.hitTest(position, result, pointerType, inLayer);
   }

   @Override
   public final boolean offer(HitResult result, LayoutItem layoutNode) {
      Coordinator coordinator = (Coordinator)layoutNode.nodes.outer;
      NodeHandle head = coordinator.headNode(NodeKind.includeSelfInTraversal(16));
      if (head != null && head.attached) {
         // An attached head whose node is unattached is reported through
         // NodeChecks.throwIllegalState.
         if (!head.node.attached) {
            NodeChecks.throwIllegalState("visitLocalDescendants called on an unattached node");
         }

         NodeHandle node = head.node;
         // When the head node's aggregateKindSet lacks the bit, no node of the chain is examined
         // and the result is false.
         if ((node.aggregateKindSet & 16) != 0) {
            for(; node != null; node = node.next) {
               if ((node.kindSet & 16) != 0) {
                  NodeHandle current = node;
                  NodeVector stack = null;

                  while(current != null) {
                     if (current instanceof PointerInputNode) {
                        if (((PointerInputNode)current).sharePointerInputWithSiblings()) {
                           // A sharing node sets the hit depth to the last index of the result's
                           // values, for example 2 when size is 3.
                           result.hitDepth = result.values.size - 1;
                           return true;
                        }
                     } else if ((current.kindSet & 16) != 0 && current instanceof DelegatingNodeHandle) {
                        NodeHandle child = ((DelegatingNodeHandle)current).delegate;
                        int count = 0;

                        for(; child != null; child = child.next) {
                           if ((child.kindSet & 16) != 0) {
                              if (++count == 1) {
                                 current = child;
                              } else {
                                 if (stack == null) {
                                    stack = new NodeVector(new NodeHandle[16]);
                                 }

                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }

                                 stack.add(child);
                              }
                           }
                        }

                        if (count == 1) {
                           continue;
                        }
                     }

                     current = CollectKt.pop(stack);
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public final boolean contains(LayoutItem layoutNode) {
      return true;
   }
}
