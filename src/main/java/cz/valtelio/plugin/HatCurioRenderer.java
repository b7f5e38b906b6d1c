/*
 * Draws a curio item stack on entities whose model is a HumanoidModel. It applies the transform of
 * that model's part f_102808_ to the pose stack, adds a fixed offset, rotation and scale, then
 * passes the stack to the item renderer with the HEAD display context and the entity's level.
 */
package cz.valtelio.plugin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class HatCurioRenderer implements ICurioRenderer {

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource buffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        M model = renderLayerParent.m_7200_();
        // Entities with any other model type get nothing drawn, because there is no humanoid part
        // to position the item against.
        if (!(model instanceof HumanoidModel<?> humanoidModel)) return;

        poseStack.m_85836_();
        humanoidModel.f_102808_.m_104299_(poseStack);
        // These transforms apply inside the part's own frame, in call order: first the -0.25
        // offset, then the 180-degree turn, then the 0.625 scale, so the item moves with the part.
        poseStack.m_85837_(0.0, -0.25, 0.0);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
        poseStack.m_85841_(0.625f, -0.625f, -0.625f);
        Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.HEAD,
                light, OverlayTexture.f_118083_, poseStack, buffer,
                slotContext.entity().m_9236_(), 0);
        poseStack.m_85849_();
    }
}
